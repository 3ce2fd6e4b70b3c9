package com.aspose.email.internal.errors;

/**
 * Thrown when an image cannot be read, converted or written.
 */
public class ImageException extends com.aspose.email.system.exceptions.Exception {
	public ImageException() {
		super();
	}

	public ImageException(String message) {
		super(message);
	}

	public ImageException(String message, Throwable innerException) {
		super(message, innerException);
	}
}
