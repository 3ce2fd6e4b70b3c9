package com.aspose.email;

import com.aspose.email.internal.delegates.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/**
 * Represents the method that handles the StorageProcessed event of a {@link PersonalStorage}.
 */
public abstract class StorageProcessedEventHandler extends MulticastDelegate
{
	/**
	 * Called when a storage file has been processed.
	 *
	 * @param sender the event sender.
	 * @param e the storage processed event arguments.
	 */
	public abstract void invoke(Object sender, StorageProcessedEventArgs e);

	public final IAsyncResult beginInvoke(Object sender, StorageProcessedEventArgs e, final AsyncCallback callback,
		final Object asyncState)
	{
		return AsyncInvoker.beginInvoke(new StorageProcessedAsyncResult(this, this, callback, asyncState, sender, e));
	}

	public final void endInvoke(IAsyncResult asyncResult)
	{
		AsyncInvoker.endInvoke(this, asyncResult);
	}
}
