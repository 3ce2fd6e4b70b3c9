package com.aspose.email.internal.errors;

/**
 * Thrown when the colors of an image cannot be mapped or converted.
 */
public class ColorMapException extends com.aspose.email.system.exceptions.Exception {
	public ColorMapException() {
		super();
	}

	public ColorMapException(String message) {
		super(message);
	}

	public ColorMapException(String message, Throwable innerException) {
		super(message, innerException);
	}

	public ColorMapException(Throwable innerException) {
		super(innerException == null ? null : innerException.getMessage(), innerException);
	}
}
