package com.aspose.email.internal.errors;

/**
 * Thrown when the data of an image is damaged or inconsistent.
 */
public class ImageDataException extends com.aspose.email.system.exceptions.Exception {
	public ImageDataException() {
		super();
	}

	public ImageDataException(String message) {
		super(message);
	}

	public ImageDataException(String message, Throwable innerException) {
		super(message, innerException);
	}
}
