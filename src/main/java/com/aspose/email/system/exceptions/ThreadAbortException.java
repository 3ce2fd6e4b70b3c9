package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when a thread is aborted while it runs.
 */
public class ThreadAbortException extends SystemException
{
	public ThreadAbortException()
	{
		super("Thread was being aborted.");
	}

	public ThreadAbortException(String message)
	{
		super(message);
	}

	public ThreadAbortException(String message, Throwable inner)
	{
		super(message, inner);
	}
}
