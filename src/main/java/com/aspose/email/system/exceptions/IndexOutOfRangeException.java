package com.aspose.email.system.exceptions;

/// The exception that is thrown when an array index is outside the bounds of an array.
public class IndexOutOfRangeException extends SystemException {

	/// Initializes a new instance of the IndexOutOfRangeException class.
	/// See the IndexOutOfRangeException constructor for more information about the initial state of an instance of this type.
	public IndexOutOfRangeException() {
		// Default text, used when no message is supplied.
		super("Index was outside the bounds of the array.");
	}

	/// Initializes a new instance of the IndexOutOfRangeException class.
	/// See the IndexOutOfRangeException constructor for more information about the initial state of an instance of this type.
	/// 
	/// A string that describes the error, and identifies the location of the error.
	public IndexOutOfRangeException(String message) {
		super(message);
	}

	/// Initializes a new instance of the IndexOutOfRangeException class.
	/// See the IndexOutOfRangeException constructor for more information about the initial state of an instance of this type.
	/// 
	/// A string that describes the error, and identifies the location where the error occurred.
	public IndexOutOfRangeException(String message, Throwable cause) {
		// Passes both the message and the cause to SystemException.
		super(message, cause);
	}
}
