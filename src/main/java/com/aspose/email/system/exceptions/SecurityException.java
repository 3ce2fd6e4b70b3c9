package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when a security error is detected.
 * 
 */
public class SecurityException extends SystemException {

	/**
	 * Initializes a new instance of the SecurityException class.
	 */
	public SecurityException() {
		// Default text, used when no message is supplied.
		super("Security error.");
	}

	/**
	 * Initializes a new instance of the SecurityException class with a specified error message.
	 * 
	 */
	/**
	 * A String that describes the error.
	 * @param message error message.
	 */
	public SecurityException(String message) {
		super(message);
	}
}
