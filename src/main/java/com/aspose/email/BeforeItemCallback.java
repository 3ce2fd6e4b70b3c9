/*
 * Abstract delegate called with item arguments before an item is processed; subclasses implement
 * invoke, and beginInvoke and endInvoke run it asynchronously through AsyncInvoker.
 */
package com.aspose.email;

import com.aspose.email.internal.delegates.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/** 
 Callback invoked before an item is processed.
 
*/
public abstract class BeforeItemCallback extends MulticastDelegate
{
	/** The item callback arguments.*/
	public abstract void invoke(ItemCallbackArgs args);

	public final IAsyncResult beginInvoke(ItemCallbackArgs args, AsyncCallback callback, Object context)
	{
		return AsyncInvoker.beginInvoke(new BeforeItemTask(this, this, callback, context, args));
	}

	public final void endInvoke(IAsyncResult asyncHandle)
	{
		// Pairs with beginInvoke: pass the handle that beginInvoke returned.
		AsyncInvoker.endInvoke(this, asyncHandle);
	}
}
