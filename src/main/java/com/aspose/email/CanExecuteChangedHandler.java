/*
 * Handler that passes one raise of a command's can-execute event on to every handler in the owning
 * event's invocation list, in list order.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class CanExecuteChangedHandler extends EventHandler
{
	final CanExecuteChangedEvent event;

	CanExecuteChangedHandler(CanExecuteChangedEvent event)
	{
		this.event = event;
	}

	@Override
	public void invoke(Object sender, EventArgs e)
	{
		// An exception from one handler ends the loop, so the handlers after it in the list are
		// not called.
		for (EventHandler handler : (ArrayList<EventHandler>) this.event.invocationList)
		{
			EventHandler eventHandler = handler;
			eventHandler.invoke(sender, e);
		}
	}
}
