package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

/**
 * The changed event of a command: installs in the command the handler that raises it, which
 * calls every handler added to the event.
 */
class ChangedEvent extends Event
{
	final ICommand command;

	ChangedEvent(ICommand command)
	{
		this.command = command;
		this.command.handler = new EventHandler()
		{
			@Override
			public void invoke(Object sender, EventArgs e)
			{
				for (EventHandler handler : (ArrayList<EventHandler>) ChangedEvent.this.invocationList)
				{
					handler.invoke(sender, e);
				}
			}
		};
	}
}
