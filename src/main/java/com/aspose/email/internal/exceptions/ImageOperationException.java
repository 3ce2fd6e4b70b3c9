package com.aspose.email.internal.exceptions;

/**
 * Thrown when an operation is not possible on an image in its present state.
 */
public class ImageOperationException extends com.aspose.email.system.exceptions.Exception {
	public ImageOperationException() {
		super();
	}

	public ImageOperationException(String message) {
		super(message);
	}

	public ImageOperationException(String message, Throwable innerException) {
		super(message, innerException);
	}
}
