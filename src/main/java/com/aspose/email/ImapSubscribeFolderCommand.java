/*
 * Sends one IMAP command whose argument is the folder name s, encoded by
 * ImapStringEncoder.encodeFolderName and placed into a fixed pattern.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class ImapSubscribeFolderCommand extends ImapCommand
{
	public ImapSubscribeFolderCommand(AsyncCommand command, String s)
	{
		super(StringDecoder.decode(new byte[] {}), command, StringFormatter
				.format(StringDecoder.decode(new byte[] {}), new Object[] { ImapStringEncoder.encodeFolderName(s) }));
	}
}
