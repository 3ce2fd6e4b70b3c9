/*
 * Forwards each invoke call to every handler in the owner's invocation list, in list order,
 * passing on the same sender and event arguments.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class ImapIdleResponseDispatcher extends EventHandler
{
	final ImapIdleCommandEvent owner;

	ImapIdleResponseDispatcher(ImapIdleCommandEvent owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void invoke(Object sender, EventArgs e)
	{
		ArrayList<EventHandler> list = (ArrayList<EventHandler>) owner.invocationList;
		for (EventHandler eventHandler : list)
		{
			eventHandler.invoke(sender, e);
		}
	}
}
