package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown by methods invoked through reflection; the cause is the
 * exception that the invoked member threw.
 */
public class TargetInvocationException extends SystemException
{
	public TargetInvocationException(Throwable inner)
	{
		super("Exception has been thrown by the target of an invocation.", inner);
	}

	public TargetInvocationException(String message, Throwable inner)
	{
		super(message, inner);
	}
}
