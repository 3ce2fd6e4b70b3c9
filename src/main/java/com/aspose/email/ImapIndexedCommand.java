/*
 * Sends one line, the command name and the message index as decimal text ended by CRLF; the
 * finally block marks the command finished even when the write throws.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;

class ImapIndexedCommand extends Pop3AuthCommandBase
{
	public ImapIndexedCommand(AsyncCommand parent, int messageIndex)
	{
		super(StringDecoder.decode(new byte[]{}),
				parent, IntFormatter.format(messageIndex));
	}

	@Override
	public void execute()
	{
		try
		{
			CommandBuilder request = new CommandBuilder();
			request.writeString(getName());
			request.writeChar(' ');
			request.writeString(getCommandText());
			request.writeBytes(crlf);
			getTransport().write2(request.toByteArray());
		}
		finally
		{
			setFinished(true);
		}
	}
}
