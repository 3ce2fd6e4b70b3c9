package com.aspose.email;

import com.aspose.email.internal.async.DelegateInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/**
 * Handles the SyntaxValidating event of {@link EmailValidator}.
 */
public abstract class SyntaxValidatingEventHandler extends MulticastDelegate
{
	/**
	 Called before the syntax of an address is accepted.

	 @param sender the event sender.
	 @param e the event arguments.
	*/
	public abstract void invoke(Object sender, SyntaxValidatingEventArgs e);

	public final IAsyncResult beginInvoke(Object sender, SyntaxValidatingEventArgs e, final AsyncCallback callback,
		final Object asyncState)
	{
		return DelegateInvoker.beginInvoke(new SyntaxValidatingInvokeTask(this, this, callback, asyncState, sender, e));
	}

	public final void endInvoke(IAsyncResult asyncResult)
	{
		DelegateInvoker.endInvoke(this, asyncResult);
	}
}
