package com.aspose.email.internal.errors;

/**
 * The reason an image could not be decoded, given as the inner exception of an ImageException.
 */
public class DecodeMessage extends com.aspose.email.system.exceptions.Exception {
	public DecodeMessage() {
		super();
	}

	public DecodeMessage(String message) {
		super(message);
	}

	public DecodeMessage(String message, Throwable innerException) {
		super(message, innerException);
	}
}
