/*
 * Event object whose construction installs a CanExecuteChangedHandler on the command, so the
 * command can raise it.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class CanExecuteChangedEvent extends Event
{
	final ClientCommand command;

	CanExecuteChangedEvent(ClientCommand command)
	{
		this.command = command;
		this.command.canExecuteChanged = new CanExecuteChangedHandler(this);
	}
}
