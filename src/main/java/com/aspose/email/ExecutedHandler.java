/*
 * Passes one raise of the executed event on to each handler in the owning event's invocation list,
 * in order; a handler that throws stops the rest.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class ExecutedHandler extends EventHandler
{
	final ExecutedEvent event;

	ExecutedHandler(ExecutedEvent event)
	{
		this.event = event;
	}

	@Override
	public void invoke(Object sender, EventArgs e)
	{
		for (EventHandler handler : (ArrayList<EventHandler>) this.event.invocationList)
		{
			EventHandler eventHandler = handler;
			eventHandler.invoke(sender, e);
		}
	}
}
