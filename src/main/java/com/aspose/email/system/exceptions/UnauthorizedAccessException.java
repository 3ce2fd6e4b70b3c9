package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when the operating system denies access, or an object's internal
 * state may not be exposed.
 */
public class UnauthorizedAccessException extends SystemException
{
	public UnauthorizedAccessException()
	{
		super("Attempted to perform an unauthorized operation.");
	}

	public UnauthorizedAccessException(String message)
	{
		super(message);
	}

	public UnauthorizedAccessException(String message, Throwable inner)
	{
		super(message, inner);
	}
}
