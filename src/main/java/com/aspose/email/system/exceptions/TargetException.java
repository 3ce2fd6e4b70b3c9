package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when an attempt is made to invoke an invalid target.
 */
public class TargetException extends SystemException
{
	public TargetException()
	{
		super("Non-static field or method requires a target.");
	}

	public TargetException(String message)
	{
		super(message);
	}

	public TargetException(String message, Throwable inner)
	{
		super(message, inner);
	}
}
