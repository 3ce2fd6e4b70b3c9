package com.aspose.email.system.exceptions;

/// The exception that is thrown when there is an invalid attempt to access a method.
public class MethodAccessException extends MemberAccessException {

	/// Initializes a new instance of the MethodAccessException class with default properties.
	/// The following table shows the initial property values for an instance of MethodAccessException.
	///   Property	Value
	///   InnerException	Null
	///   Message	The localized error message string.
	/// 
	public MethodAccessException() {
		// Default text, used when no message is supplied; there is no inner exception.
		super("Cannot access method.");
	}

	/// Initializes a new instance of the MethodAccessException class with a specified error message.
	/// The following table shows the initial property values for an instance of MethodAccessException.
	///   Property	Value
	///   InnerException	Null
	///   Message	The error message string.
	/// 
	/// 
	/// The error message string.
	public MethodAccessException(String message) {
		// The message is stored as given, with no inner exception attached.
		super(message);
	}

	/// Initializes a new instance of the MethodAccessException class with a specified error message and a reference to the inner exception that is the cause of this exception.
	/// The following table shows the initial property values for an instance of MethodAccessException.
	///   Property	Value
	///   InnerException	A reference to the inner exception.
	///   Message	The error message string.
	/// 
	/// 
	/// The error message string.
	/// The inner exception reference.
	public MethodAccessException(String message, Throwable cause) {
		// The cause passes to MemberAccessException and stays available through getCause.
		super(message, cause);
	}
}
