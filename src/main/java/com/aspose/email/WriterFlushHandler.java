/*
 * Event handler passing each invoke, with sender and arguments unchanged, to its owner's
 * onContentClosed, which ends the writer's content phase.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class WriterFlushHandler extends EventHandler
{
	final MimeHeaderWriter owner;

	WriterFlushHandler(MimeHeaderWriter owner)
	{
		this.owner = owner;
	}

	@Override
	public void invoke(Object sender, EventArgs args)
	{
		owner.onContentClosed(sender, args);
	}
}
