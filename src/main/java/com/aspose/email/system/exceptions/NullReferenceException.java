package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when an attempt is made to reference an object
 * whose value is nulL.
 * 
 */
public class NullReferenceException extends NullPointerException {

	/**
	 * Initializes a new instance of the NullReferenceException class with default
	 * properties.
	 */
	public NullReferenceException() {
		super("Object reference not set to an instance of an object.");
	}

	/**
	 * Initializes a new instance of the instance of the NullReferenceException
	 * class with a specified error message.
	 * 
	 */
	/**
	 * A string that explains the reason for the exception.
	 * @param message error message.
	 */
	public NullReferenceException(String message) {
		super(message);
	}

	/**
	 * Initializes an instance of the NullReferenceException class with a specified error message and a reference to the inner exception that is the cause of the exception.
	 * 
	 */
	/**
	 * A string that explains the reason for the exception.
	 * @param message error message.
	 */
	/**
	 * The exception that is the cause of the current exception.
	 * @param innerException inner exception.
	 */
	public NullReferenceException(String message, Throwable innerException) {
		super(message);
		super.initCause(innerException);
	}

	/**
	 * Same as getCause, provided for callers that use the inner-exception naming.
	 */
	public Throwable getInnerException() {
		return this.getCause();
	}
}
