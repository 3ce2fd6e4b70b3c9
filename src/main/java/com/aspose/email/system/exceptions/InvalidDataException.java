/*
 * Exception for invalid data met while decoding; the no-argument constructor uses a fixed message,
 * the others forward message and cause.
 */
package com.aspose.email.system.exceptions;

public class InvalidDataException extends SystemException {

	public InvalidDataException() {
		super("Found invalid data while decoding");
	}

	public InvalidDataException(String message) {
		super(message);
	}

	public InvalidDataException(String message, Throwable cause) {
		super(message, cause);
	}

}
