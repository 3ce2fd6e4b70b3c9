/*
 * Exception for input in an invalid format; the no-argument constructor supplies a default
 * message, the others forward message and cause.
 */
package com.aspose.email.system.exceptions;

public class FormatException extends SystemException {

	public FormatException() {
		super("One of the identified items was in an invalid format.");
	}

	public FormatException(String message) {
		super(message);
	}

	public FormatException(String message, Throwable cause) {
		super(message, cause);
	}

}
