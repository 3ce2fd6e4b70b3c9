package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when an attempt is made to perform an operation that is not supported.
 * 
 */
public class NotSupportedException extends UnsupportedOperationException {

	public NotSupportedException() {
		super("Specified method is not supported.");
	}

	/**
	 * Initializes a new instance of the NotSupportedException class with a specified error message.
	 * 
	 */
	public NotSupportedException(String message) {
		super(message);
	}

	/**
	 * Initializes a new instance of the NotSupportedException class with a specified error message and a reference to the inner exception that is the cause of this exception.
	 * 
	 */
	public NotSupportedException(String message, Exception inner) {
		super(message, inner);
	}

}
