/*
 * Exception with no members of its own; each constructor passes nothing, a message, or a message
 * with a cause to the base exception.
 */
package com.aspose.email.internal.errors;

/**
 * Thrown when TIFF data cannot be written.
 */
public class TiffWriteException extends com.aspose.email.system.exceptions.Exception {
	public TiffWriteException() {
		super();
	}

	public TiffWriteException(String message) {
		super(message);
	}

	public TiffWriteException(String message, Throwable innerException) {
		super(message, innerException);
	}
}
