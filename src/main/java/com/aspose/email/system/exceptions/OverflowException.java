package com.aspose.email.system.exceptions;

/// The exception that is thrown when an arithmetic, casting, or conversion operation results in an overflow.
public class OverflowException extends ArithmeticException {

	/// Initializes a new instance of the OverflowException class with default properties.
	public OverflowException() {
		super("Arithmetic operation resulted in an overflow.");
	}

	/// Initializes a new instance of the OverflowException class with the specified error message.
	/// A String that describes the error.
	public OverflowException(String message) {
		super(message);
	}

	/// Initializes a new instance of the OverflowException class with a specified error message and a reference to the inner exception that is the cause of this exception.
	/// A String that describes the error.
	/// The exception that is the cause of the current exception, or a null reference if none is specified.
	public OverflowException(String message, Throwable cause) {
		// ArithmeticException takes no cause argument, so initCause is used, and it is allowed
		// only once.
		super(message);
		super.initCause(cause);
	}
}
