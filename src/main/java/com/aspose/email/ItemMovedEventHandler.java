package com.aspose.email;

import com.aspose.email.internal.delegates.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

public abstract class ItemMovedEventHandler extends MulticastDelegate
{
	/** 
	 This delegate called when some message moved from one folder to another.
	 You will get old message EntryId and moved message properties.
	 
	 @param sender the event sender.
	 @param e item moved event arguments.
	*/
	public abstract void invoke(Object sender, ItemMovedEventArgs e);

	public final IAsyncResult beginInvoke(Object sender, ItemMovedEventArgs e, final AsyncCallback callback,
		final Object asyncState)
	{
		return AsyncInvoker.begin(new ItemMovedEventHandlerAsyncCall(this, this, callback, asyncState, sender, e));
	}

	public final void endInvoke(IAsyncResult asyncResult)
	{
		AsyncInvoker.end(this, asyncResult);
	}
}
