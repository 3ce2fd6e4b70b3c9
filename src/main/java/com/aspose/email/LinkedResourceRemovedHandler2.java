/*
 * Adapts the generic event-handler callback to a linked-resource-removed notification, passing the
 * sender and the arguments on to the owning alternate-view collection.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class LinkedResourceRemovedHandler2 extends EventHandler
{
	final AlternateViewCollection collection;

	LinkedResourceRemovedHandler2(AlternateViewCollection collection)
	{
		this.collection = collection;
	}

	public void onRemoved(Object sender, LinkedResourceRemovedEventArgs args)
	{
		collection.onLinkedResourceRemoved(sender, args);
	}

	@Override
	public void invoke(Object o, EventArgs eventArgs)
	{
		// The cast throws ClassCastException if the event arguments are of any other type.
		onRemoved(o, (LinkedResourceRemovedEventArgs)eventArgs);
	}
}
