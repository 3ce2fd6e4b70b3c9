package com.aspose.email.internal.exceptions;

/**
 * Thrown when a metafile record cannot be read or played.
 */
public class MetafileException extends com.aspose.email.system.exceptions.Exception {
	public MetafileException() {
		super();
	}

	public MetafileException(String message) {
		super(message);
	}

	public MetafileException(String message, Throwable innerException) {
		super(message, innerException);
	}
}
