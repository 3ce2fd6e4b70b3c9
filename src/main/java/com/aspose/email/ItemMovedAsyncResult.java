/*
 * Holds one pending call of an item-moved handler. The constructor passes the callbacks and state
 * to the async base and keeps the handler, sender and arguments. run invokes the handler with
 * them.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class ItemMovedAsyncResult extends com.aspose.email.internal.async.AsyncResultBase
{
	ItemMovedAsyncResult(ItemMovedEventHandler handler, Delegate callback, AsyncCallback userCallback, Object state, Object sender, ItemMovedEventArgs args)
	{
		super(callback, userCallback, state);
		this.handler = handler;
		this.sender = sender;
		this.args = args;
	}

	final Object sender;
	final ItemMovedEventArgs args;
	final ItemMovedEventHandler handler;

	@Override
	public void run()
	{
		// The handler receives exactly the sender and arguments captured at construction, on
		// whatever thread calls run.
		handler.invoke(sender, args);
	}
}
