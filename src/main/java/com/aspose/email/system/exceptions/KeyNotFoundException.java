package com.aspose.email.system.exceptions;

/// The exception that is thrown when the key specified for accessing an element in a
/// collection does not match a key in the collection.
public class KeyNotFoundException extends SystemException {

	/**
	 * Default text, used when no message is supplied.
	 */
	public KeyNotFoundException() {
		super("The given key was not present in the dictionary.");
	}

	public KeyNotFoundException(String message) {
		super(message);
	}

	/**
	 * Passes both the message and the cause to SystemException.
	 */
	public KeyNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

}
