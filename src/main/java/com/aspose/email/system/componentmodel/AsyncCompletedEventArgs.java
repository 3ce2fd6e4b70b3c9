/*
 * Holds the outcome of an asynchronous operation, fixed at construction: an error, a cancelled
 * flag and a caller's state object. raiseExceptionIfNecessary lets subclasses turn that outcome
 * into an exception.
 */
package com.aspose.email.system.componentmodel;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.TargetInvocationException;

public class AsyncCompletedEventArgs extends EventArgs
{
	private Exception error;
	private boolean cancelled;
	private Object userState;

	public AsyncCompletedEventArgs(Exception error, boolean cancelled, Object userState)
	{
		this.error = error;
		this.cancelled = cancelled;
		this.userState = userState;
	}

	protected void raiseExceptionIfNecessary()
	{
		// Checked before cancellation, so when both are set the wrapped error is thrown.
		if (error != null)
			throw new TargetInvocationException(error);
		if (cancelled)
			throw new InvalidOperationException("The operation was cancelled");
	}

	public boolean getCancelled()
	{
		return cancelled;
	}

	public Exception getError()
	{
		return error;
	}

	public Object getUserState()
	{
		return userState;
	}
}
