package com.aspose.email;

import com.aspose.email.internal.delegates.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/**
 * Handles the MailServerValidating event of {@link EmailValidator}.
 */
public abstract class MailServerValidatingEventHandler extends MulticastDelegate
{
	/** 
	 Called before the mail exchange servers of an address are probed.
	 
	 @param sender the event sender.
	 @param e the event arguments.
	*/
	public abstract void invoke(Object sender, MailServerValidatingEventArgs e);

	public final IAsyncResult beginInvoke(Object sender, MailServerValidatingEventArgs e, final AsyncCallback callback,
		final Object asyncState)
	{
		return AsyncInvoker.begin(new MailServerValidatingAsyncCall(this, this, callback, asyncState, sender, e));
	}

	public final void endInvoke(IAsyncResult asyncResult)
	{
		AsyncInvoker.end(this, asyncResult);
	}
}
