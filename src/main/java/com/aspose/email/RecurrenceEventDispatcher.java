/*
 * Fans a single invoke out to every handler in the event's invocation list, in list order, passing
 * the same sender and arguments; an empty list does nothing.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class RecurrenceEventDispatcher extends EventHandler
{
	final RecurrenceEvent event;

	RecurrenceEventDispatcher(RecurrenceEvent event)
	{
		this.event = event;
	}

	@Override
	public void invoke(Object sender, EventArgs args)
	{
		for (EventHandler dg : (ArrayList<EventHandler>) event.invocationList)
		{
			dg.invoke(sender, args);
		}
	}
}
