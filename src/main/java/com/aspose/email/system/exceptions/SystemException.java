package com.aspose.email.system.exceptions;

/**
 * Base class for the predefined exceptions of the system layer.
 */
public class SystemException extends Exception
{
	public SystemException()
	{
		super("System error.");
	}

	public SystemException(String message)
	{
		super(message);
	}

	public SystemException(String message, Throwable inner)
	{
		super(message, inner);
	}

	public SystemException(Throwable inner)
	{
		super(inner);
	}
}
