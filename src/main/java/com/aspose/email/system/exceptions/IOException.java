package com.aspose.email.system.exceptions;

/// The exception that is thrown when an I/O error occurs.
public class IOException extends SystemException {

	/// Initializes a new instance of the IOException class.
	/// 
	public IOException() {
		// Default text, used when no message is supplied.
		super("I/O error occurred.");
	}

	/// Initializes a new instance of the IOException class with its message string set to the given message string.
	/// 
	/// error message with a description of the error.
	public IOException(String message) {
		super(message);
	}

	/// Initializes a new instance of the IOException class with a specified error message and a reference to the inner exception that is the cause of this exception.
	/// 
	/// error message with a description of the error.
	/// instance of Exception that is the cause of the current exception. If the parameter is not a null reference, the current exception is raised in a catch block that handles the inner exception.
	public IOException(String message, Throwable cause) {
		super(message, cause);
	}
}
