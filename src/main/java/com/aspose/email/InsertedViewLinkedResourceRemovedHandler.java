package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

/**
 * Forwards the removal of linked resources from a view inserted into an
 * {@link AlternateViewCollection} to that collection.
 */
class InsertedViewLinkedResourceRemovedHandler extends EventHandler
{
	final AlternateViewCollection collection;

	InsertedViewLinkedResourceRemovedHandler(AlternateViewCollection collection)
	{
		this.collection = collection;
	}

	public void onLinkedResourceRemoved(Object sender, LinkedResourceRemovedEventArgs e)
	{
		collection.onLinkedResourceRemoved(sender, e);
	}

	@Override
	public void invoke(Object sender, EventArgs e)
	{
		onLinkedResourceRemoved(sender, (LinkedResourceRemovedEventArgs) e);
	}
}
