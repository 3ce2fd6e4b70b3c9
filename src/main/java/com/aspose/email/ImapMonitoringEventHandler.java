package com.aspose.email;

import com.aspose.email.internal.delegates.DelegateInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/**
*ImapMonitoringEventHandler is an event contract.
* <p>Notifies the Monitoring event handler.
* The associated ImapMonitoringEventArgs provides details for event handling.
* </p>
*/
public abstract class ImapMonitoringEventHandler extends MulticastDelegate
{
	public abstract void invoke(Object sender, ImapMonitoringEventArgs args);

	public final IAsyncResult beginInvoke(Object sender, ImapMonitoringEventArgs e, AsyncCallback callback, Object object)
	{
		return DelegateInvoker.beginInvoke(new ImapMonitoringAsyncResult(this, this, callback, object, sender, e));
	}

	public final void endInvoke(IAsyncResult r)
	{
		DelegateInvoker.endInvoke(this, r);
	}
}
