/*
 * Spreads one call across the handlers of a ClientEvent: invoke passes the same sender and
 * arguments to each handler in the event's invocation list, in list order.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class EventDispatcher extends EventHandler
{
	final ClientEvent source;
	EventDispatcher(ClientEvent event)
	{
		this.source = event;
	}

	@Override
	public void invoke(Object sender, EventArgs e) 
	{
		for (EventHandler handler : (ArrayList<EventHandler>) source.invocationList)
		{
			handler.invoke(sender, e);
		}
	}
}
