package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when a requested method or operation is not
 * implemented.
 * 
 */
public class NotImplementedException extends SystemException {

	/**
	 * Initializes a new instance of the NotImplementedException class with default
	 * properties.
	 */
	public NotImplementedException() {
		// Also thrown by IdentityNotMappedException.getObjectData.
		super("The method or operation is not implemented");
	}

	/**
	 * Initializes a new instance of the NotImplementedException class with a
	 * specified error message.
	 * 
	 */
	/**
	 * The message that describes the error.
	 * @param message error message.
	 */
	public NotImplementedException(String message) {
		super(message);
	}

	/**
	 * Initializes a new instance of the NotImplementedException class with a
	 * specified error message and a reference to the inner exception that is the
	 * cause of this exception.
	 * 
	 */
	/**
	 * The error message that explains the reason for the exception.
	 * @param message error message.
	 */
	/**
	 * The exception that is the cause of the current exception.
	 * @param inner The inner exception.
	 */
	public NotImplementedException(String message, Throwable inner) {
		super(message, inner);
	}
}
