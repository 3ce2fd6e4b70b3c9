/*
 * Packages one call to a StorageProcessedEventHandler so the async delegate machinery can run it
 * later. The delegate, callback and async state go to the base class, and execute invokes the
 * handler with the stored state and event args.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class StorageProcessedAsyncResult extends com.aspose.email.internal.async.AsyncDelegateCall
{
	final StorageProcessedEventHandler handler;
	final Object state;
	final StorageProcessedEventArgs eventArgs;

	@Override
	public void execute()
	{
		handler.invoke(state, eventArgs);
	}

	StorageProcessedAsyncResult(StorageProcessedEventHandler handler, Delegate d, AsyncCallback callback, Object asyncState, Object state, StorageProcessedEventArgs eventArgs)
	{
		super(d, callback, asyncState);
		this.handler = handler;
		this.state = state;
		this.eventArgs = eventArgs;
	}

}
