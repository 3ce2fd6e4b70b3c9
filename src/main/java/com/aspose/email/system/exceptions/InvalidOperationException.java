package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when a method call is invalid for the object's current state.
 */
public class InvalidOperationException extends SystemException
{
	public InvalidOperationException()
	{
		super("Operation is not valid due to the current state of the object.");
	}

	public InvalidOperationException(String message)
	{
		super(message);
	}

	public InvalidOperationException(String message, Throwable inner)
	{
		super(message, inner);
	}
}
