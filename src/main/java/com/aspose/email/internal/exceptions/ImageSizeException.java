package com.aspose.email.internal.exceptions;

/**
 * Thrown when an image is too large or has an invalid size.
 */
public class ImageSizeException extends com.aspose.email.system.exceptions.Exception {
	public ImageSizeException() {
		super();
	}

	public ImageSizeException(String message) {
		super(message);
	}

	public ImageSizeException(String message, Throwable innerException) {
		super(message, innerException);
	}
}
