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
			TextBuilder request = new TextBuilder();
			request.append(getName());
			request.append(' ');
			request.append(getArgument());
			request.append(newLine);
			getChannel().write(request.build());
		}
		finally
		{
			setCompleted(true);
		}
	}
}
