package com.aspose.email.internal.exceptions;

/**
 * Thrown when a structure cannot be parsed from its data.
 */
public class ParseException extends com.aspose.email.system.exceptions.Exception {
	public ParseException() {
		super();
	}

	public ParseException(String message) {
		super(message);
	}

	public ParseException(String message, Throwable innerException) {
		super(message, innerException);
	}
}
