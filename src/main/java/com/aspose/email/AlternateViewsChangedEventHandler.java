package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

/**
 * Raises the cleared event of an alternate view collection: invokes every handler added to it.
 */
class AlternateViewsChangedEventHandler extends EventHandler
{
	final AlternateViewsChangedEvent owner;

	AlternateViewsChangedEventHandler(AlternateViewsChangedEvent owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void invoke(Object sender, EventArgs args)
	{
		for (EventHandler currentHandler : (ArrayList<EventHandler>) owner.invocationList)
		{
			currentHandler.invoke(sender, args);
		}
	}
}
