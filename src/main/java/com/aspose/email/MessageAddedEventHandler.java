package com.aspose.email;

import com.aspose.email.internal.delegates.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/**
 * Handles the event raised when a message is added to a folder of a personal storage.
 */
public abstract class MessageAddedEventHandler extends MulticastDelegate
{
	/** 
	 Called when a message has been added to a folder.
	 
	 @param sender the event sender.
	 @param e message added event arguments.
	*/
	public abstract void invoke(Object sender, MessageAddedEventArgs e);

	public final IAsyncResult beginInvoke(Object sender, MessageAddedEventArgs e, final AsyncCallback callback,
		final Object asyncState)
	{
		return AsyncInvoker.begin(new MessageAddedAsyncResult(this, this, callback, asyncState, sender, e));
	}

	public final void endInvoke(IAsyncResult asyncResult)
	{
		AsyncInvoker.end(this, asyncResult);
	}
}
