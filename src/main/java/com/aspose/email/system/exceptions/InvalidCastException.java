package com.aspose.email.system.exceptions;

/// Represents the error that occurs when an explicit conversion from a base type or interface to a derived type fails at run time.
public class InvalidCastException extends ClassCastException {

	/// Initializes a new instance of the InvalidCastException class.See the InvalidCastException constructor for more information about the initial state of an instance of this type.
	public InvalidCastException() {
		super("Specified cast is not valid.");
	}

	/// Initializes a new instance of the InvalidCastException class.See the InvalidCastException constructor for more information about the initial state of an instance of this type.
	/**
	 * 
	 * A string that describes the error, and identifies the location where the error occurred.
	 */
	public InvalidCastException(String message) {
		super(message);
	}

	/// Initializes a new instance of the InvalidCastException class.See the InvalidCastException constructor for more information about the initial state of an instance of this type.
	public InvalidCastException(String message, Throwable t) {
		super(message);
		super.initCause(t);
	}

	/**
	 * Same as getCause, provided for callers that use the inner-exception naming.
	 */
	public Throwable getInnerException() {
		return this.getCause();
	}
}
