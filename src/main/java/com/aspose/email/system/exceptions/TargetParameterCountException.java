package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when the number of parameters for an invocation does not match
 * the number expected.
 */
public class TargetParameterCountException extends SystemException
{
	public TargetParameterCountException()
	{
		super("Parameter count mismatch.");
	}

	public TargetParameterCountException(String message)
	{
		super(message);
	}

	public TargetParameterCountException(String message, Throwable inner)
	{
		super(message, inner);
	}
}
