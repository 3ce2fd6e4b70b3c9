package com.aspose.email.system.exceptions;

/// The exception that is thrown when there is an invalid attempt to access a private or protected field
/// inside a class.
public class FieldAccessException extends MemberAccessException {

	/// Initializes a new instance of the FieldAccessException
	/// class with default properties.
	/// The following table shows initial property values for an instance of FieldAccessException.
	///   Property	Value
	///   
	///      InnerException	Null
	///   
	///      Message	The localized error message string.
	///   
	///    
	public FieldAccessException() {
		// Leaves no inner exception; the message is fixed.
		super("The caller does not have permission to access this field.");
	}

	/// Initializes a new instance of the FieldAccessException
	/// class with a specified error message.
	/// The following table shows initial property values for an instance of FieldAccessException.
	///   Property	Value
	///   
	///      InnerException	Null
	///   
	///      Message	The error message string.
	///   
	///    
	/// 
	/// The message string.
	public FieldAccessException(String message) {
		// The message is stored as given, with no inner exception attached.
		super(message);
	}

	/// Initializes a new instance of the FieldAccessException
	/// class with a specified error message and a reference to the inner exception that is the cause of this
	/// exception.
	/// The following table shows initial property values for an instance of FieldAccessException.
	///   Property	Value
	///   
	///      InnerException	A reference to the inner exception.
	///   
	///      Message	The error message string.
	///   
	///    
	/// 
	/// The error message string.
	/// The inner exception reference.
	public FieldAccessException(String message, Exception inner) {
		// Both the message and the cause pass straight to MemberAccessException, so the cause is
		// the only place the original failure is kept.
		super(message, inner);
	}
}
