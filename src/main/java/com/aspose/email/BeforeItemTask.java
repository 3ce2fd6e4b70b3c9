/*
 * Runs a BeforeItemCallback as an async work item: the AsyncWorkItem base keeps the cancellation
 * delegate, completion callback and state, and execute() passes the stored ItemCallbackArgs to the
 * callback.
 */
package com.aspose.email;

import com.aspose.email.internal.async.AsyncWorkItem;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class BeforeItemTask extends AsyncWorkItem
{
	final ItemCallbackArgs arguments;
	final BeforeItemCallback callback;

	BeforeItemTask(BeforeItemCallback callback, Delegate cancellationDelegate, AsyncCallback completionCallback, Object state, ItemCallbackArgs arguments)
	{
		super(cancellationDelegate, completionCallback, state);
		this.callback = callback;
		this.arguments = arguments;
	}

	@Override
	public void execute()
	{
		this.callback.invoke(this.arguments);
	}
}
