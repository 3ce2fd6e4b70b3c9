/*
 * Adapts the generic EventHandler contract to an AlternateViewCollection. Its invoke method casts
 * the event arguments and passes both the sender and the arguments to the collection's
 * onLinkedResourceRemoved.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class LinkedResourceRemovedEventHandler extends EventHandler
{
	final AlternateViewCollection collection;
	LinkedResourceRemovedEventHandler(AlternateViewCollection collection)
	{
		this.collection = collection;
	}

	public void onLinkedResourceRemoved(Object sender, LinkedResourceRemovedEventArgs e)
	{
		collection.onLinkedResourceRemoved(sender, e);
	}

	/**
	 * Raising this handler with any EventArgs other than LinkedResourceRemovedEventArgs throws
	 * ClassCastException at the cast.
	 */
	@Override
	public void invoke(Object sender, EventArgs e)
	{
		onLinkedResourceRemoved(sender, (LinkedResourceRemovedEventArgs) e);
	}
}
