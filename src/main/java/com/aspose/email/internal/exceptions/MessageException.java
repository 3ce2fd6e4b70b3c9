package com.aspose.email.internal.exceptions;

/**
 * The reason of an image failure, given as the inner exception of an ImageException.
 */
public class MessageException extends com.aspose.email.system.exceptions.Exception {
	public MessageException() {
		super();
	}

	public MessageException(String message) {
		super(message);
	}

	public MessageException(String message, Throwable innerException) {
		super(message, innerException);
	}
}
