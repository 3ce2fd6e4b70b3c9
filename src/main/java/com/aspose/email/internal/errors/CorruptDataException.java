/*
 * Exception with no members of its own; its constructors take nothing, a message, or a message and
 * a cause, and hand them to the base exception.
 */
package com.aspose.email.internal.errors;

/**
 * Thrown when compressed image data is corrupt.
 */
public class CorruptDataException extends com.aspose.email.system.exceptions.Exception {
	public CorruptDataException() {
		super();
	}

	public CorruptDataException(String message) {
		super(message);
	}

	public CorruptDataException(String message, Throwable innerException) {
		super(message, innerException);
	}
}
