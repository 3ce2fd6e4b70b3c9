package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when the authenticated user's identity cannot be
 * determined.
 * 
 */
public class InvalidCredentialException extends AuthenticationException {

	/**
	 * Initializes a new instance of the InvalidCredentialException class. See the
	 * InvalidCredentialException constructor for more information about the initial
	 * state of an instance of this type.
	 */
	public InvalidCredentialException() {
		// Default text, used when no message is supplied.
		super("Invalid credentials exception.");
	}

	/**
	 * Initializes a new instance of the InvalidCredentialException class.See the
	 * InvalidCredentialException constructor for more information about the initial
	 * state of an instance of this type.
	 * 
	 */
	/**
	 * A string that describes the error, and identifies the location where the
	 * error occurred.
	 * @param message exception message
	 */
	public InvalidCredentialException(String message) {
		super(message);
	}

	/**
	 * Initializes a new instance of the InvalidCredentialException class.See the
	 * InvalidCredentialException constructor for more information about the initial
	 * state of an instance of this type.
	 * 
	 */
	/**
	 * A string that describes the error, and identifies the location where the
	 * error occurred.
	 */
	/**
	 * The inner exception.
	 * @param innerException the inner exception.
	 */
	public InvalidCredentialException(String message, java.lang.Exception innerException) {
		super(message, innerException);
	}
}
