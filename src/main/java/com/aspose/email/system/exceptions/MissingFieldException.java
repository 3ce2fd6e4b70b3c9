package com.aspose.email.system.exceptions;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.StringFormatter;

/// The exception that is thrown when there is an attempt to dynamically access a field that does not exist.
public class MissingFieldException extends MissingMemberException {

	/// Initializes a new instance of the MissingFieldException class with default properties.
	/// The following table shows the initial property values for an instance of
	/// MissingFieldException.
	///   Property	Value
	///   InnerException	Null
	///   Message	The localized error message string.
	/// 
	public MissingFieldException() {
		// Default text, used when no message is supplied.
		super("Attempted to access a non-existing field.");
	}

	/// Initializes a new instance of the MissingFieldException class with a specified error message.
	/// The following table shows the initial property values for an instance of
	/// MissingFieldException.
	///   Property	Value
	///   InnerException	Null
	///   Message	The error message string.
	/// 
	/// The descriptive message.
	public MissingFieldException(String message) {
		super(message);
	}

	/// Initializes a new instance of the MissingFieldException class with a specified error message and a reference to the inner exception that is the cause of this exception.
	/// The following table shows the initial property values for an instance of
	/// MissingFieldException.
	///   Property	Value
	///   InnerException	A reference to the inner exception.
	///   Message	The error message string.
	/// 
	/// The descriptive message.
	/// The inner exception. For more information see Exception.InnerException.
	public MissingFieldException(String message, Throwable cause) {
		super(message, cause);
	}

	/// Initializes a new instance of the MissingFieldException class with the name of the class
	/// and the name of the missing field.
	public MissingFieldException(String className, String memberName) {
		this.className = className;
		this.memberName = memberName;
	}

	/// The error message that indicates the reason this exception was thrown.
	/// 
	/// A String containing the error message.
	@Override
	public String getMessage()
	{
		if (className == null) {
			return super.getMessage();
		}

		return StringFormatter.format(
				KeyComparerProvider.getComparer(),
				"Field '{0}' not found.",
				className != null && memberName != null ? new Object[] { className + "." + memberName } : new Object[0]);
	}
}
