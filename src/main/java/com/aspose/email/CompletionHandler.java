/*
 * Event handler that forwards each event to its owner's onCompleted(); a child operation registers
 * one on its parent so the parent's completion cancels the child.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class CompletionHandler extends EventHandler
{
	final CancellableAsyncResult owner;

	CompletionHandler(CancellableAsyncResult owner)
	{
		this.owner = owner;
	}

	@Override
	public void invoke(java.lang.Object sender, EventArgs e)
	{
		owner.onCompleted(sender, e);
	}
}
