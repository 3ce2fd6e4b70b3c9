/*
 * Carries the outcome of an asynchronous command to event handlers: an integer code from
 * AsyncCommandResults and an optional Throwable, which subclasses can replace through the
 * protected setters.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;

public class AsyncCommandResultEventArgs extends EventArgs
{
	private int result;
	private Throwable error;
	
	public AsyncCommandResultEventArgs()
	{
		// With no arguments, the result is Successfully and the error stays null.
		result = AsyncCommandResults.Successfully;
	}
	
	public AsyncCommandResultEventArgs(int result)
	{
		this(result, null);
	}
	
	public AsyncCommandResultEventArgs(int result, Throwable error)
	{
		this.result = result;
		this.error = error;
	}
	
	public final int getResult()
	{
		return result;
	}
	
	protected void setResult(int value)
	{
		result = value;	
	}
	
	
	public final Throwable getError()
	{
		return error;
	}
	
	protected void setError(Throwable value)
	{
		error = value;	
	}
}
