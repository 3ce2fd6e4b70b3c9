/*
 * Event object whose construction installs an ExecutedHandler into the command's executedHandler
 * field.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class ExecutedEvent extends Event
{
	final ClientCommand command;

	ExecutedEvent(ClientCommand command)
	{
		this.command = command;
		this.command.executedHandler = new ExecutedHandler(this);
	}
}
