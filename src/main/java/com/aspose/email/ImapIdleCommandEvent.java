/*
 * Event whose construction installs an ImapIdleResponseDispatcher as the owner command's
 * responseHandler.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class ImapIdleCommandEvent extends Event
{
	final ImapIdleCommand owner;

	ImapIdleCommandEvent(ImapIdleCommand owner)
	{
		this.owner = owner;
		this.owner.responseHandler = new ImapIdleResponseDispatcher(this);
	}
}
