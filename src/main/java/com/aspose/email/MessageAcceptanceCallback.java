package com.aspose.email;

import com.aspose.email.internal.delegates.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/** 
 Callback that decides whether a message is accepted (for example, taken into a storage).
*/
public abstract class MessageAcceptanceCallback extends MulticastDelegate
{
	/**
	 * Decides whether the message is accepted.
	 *
	 * @param message The message.
	 * @return true to accept the message.
	 */
	public abstract boolean invoke(MapiMessage message);

	public final IAsyncResult beginInvoke(MapiMessage message, AsyncCallback callback, Object context)
	{
		return AsyncInvoker.begin(new MessageAcceptanceAsyncResult(this, this, callback, context, message));
	}

	public final void endInvoke(IAsyncResult asyncHandle)
	{
		AsyncInvoker.end(this, asyncHandle);
	}
}
