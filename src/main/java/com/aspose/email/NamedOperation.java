package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class NamedOperation extends ImapCommand
{
	public NamedOperation(AsyncCommand command, String s)
	{
		super(StringDecoder.decode(new byte[] {}), command, StringFormatter
				.format(StringDecoder.decode(new byte[] {}), new Object[] { ImapStringEncoder.encodeFolderName(s) }));
	}
}
