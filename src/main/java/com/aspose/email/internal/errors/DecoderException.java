package com.aspose.email.internal.errors;

/**
 * Thrown when an image decoder meets data it cannot decode.
 */
public class DecoderException extends com.aspose.email.system.exceptions.Exception {
	public DecoderException() {
		super();
	}

	public DecoderException(String message) {
		super(message);
	}

	public DecoderException(String message, Throwable innerException) {
		super(message, innerException);
	}
}
