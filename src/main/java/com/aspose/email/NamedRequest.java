/*
 * Specialises ImapDeleteMailboxCommand with a decoded command name; the mailbox name is encoded by
 * ImapStringEncoder.encodeFolderName before it is passed on.
 */
package com.aspose.email;

class NamedRequest extends ImapDeleteMailboxCommand
{
	public NamedRequest(ImapCommand parent, String mailboxName)
	{
		super(StringDecoder.decode(new byte[] {}), parent, ImapStringEncoder.encodeFolderName(mailboxName));
	}
}
