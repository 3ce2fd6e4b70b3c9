package com.aspose.email.system.exceptions;

/// The exception that is thrown when there is not enough memory to continue the execution of a program.
public class OutOfMemoryException extends OutOfMemoryError {

	/// Initializes a new instance of the OutOfMemoryException class.
	/// See the OutOfMemoryException constructor for more information about the initial state of an instance of this type.
	public OutOfMemoryException() {
		super("There was not enough memory to continue the execution of the program");
	}

	/// Initializes a new instance of the OutOfMemoryException class.
	/// See the OutOfMemoryException constructor for more information about the initial state of an instance of this type.
	/// 
	/// A string that describes the error, and identifies the location where the error occurred.
	public OutOfMemoryException(String message) {
		super(message);
	}

	/// Initializes a new instance of the OutOfMemoryException class.
	/// See the OutOfMemoryException constructor for more information about the initial state of an instance of this type.
	/// 
	/// A string that describes the error, and identifies the location where the error occurred.
	/// The exception that is the cause of the current exception, or a null reference if none is specified.
	public OutOfMemoryException(String message, Throwable cause) {
		// OutOfMemoryError takes no cause argument, so the cause is attached afterwards with
		// initCause.
		super(message);
		super.initCause(cause);
	}

	/**
	 * Same as getCause, provided for callers that use the inner-exception naming.
	 */
	public Throwable getInnerException() {
		return getCause();
	}
}
