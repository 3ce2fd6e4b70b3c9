package com.aspose.email.system.exceptions;

// Summary: The exception that is thrown when an exception occurs in an arithmetic,
// casting, or conversion operation.
public class ArithmeticException extends java.lang.ArithmeticException
{
	/// Summary: Initializes a new instance of the
	///          System.ArithmeticException class with default properties.
	public ArithmeticException()
	{
		super("Overflow or underflow in the arithmetic operation.");
	}

	/// Summary: Initializes a new instance of the
	///          System.ArithmeticException class with a specified message that
	///          describes the error.
	///
	public ArithmeticException(String message)
	{
		super(message);
	}

	/// Summary: Initializes a new instance of the
	///
	/// System.ArithmeticException
	///  class with a specified error message and a reference to the
	///  inner exception that is the cause of this exception.
	///
	public ArithmeticException(String message, Throwable cause)
	{
		// java.lang.ArithmeticException has no (message, cause) constructor, so the cause is
		// attached afterwards with initCause.
		super(message);
		// initCause throws IllegalStateException if a cause was already set; it cannot have been
		// here.
		super.initCause(cause);
	}

	/// Summary: Gets the System.Exception instance that caused the current exception.
	///
	/// Returns: An object that describes the error that caused the current exception.
	///  The Exception.InnerException property returns the same value as was passed
	///  into the Exception(String, Exception) constructor, or null if the inner
	///  exception value was not supplied to the constructor. This property is read-only.
	///
	public Throwable getInnerException()
	{
		// Returns the cause, null when none was given.
		return this.getCause();
	}

}
