/*
 * Request tied to a listener, a host client or a parent command, depending on the constructor.
 * Executing it creates an ImapDeleteMailboxCommand for mailboxName as its child and runs that
 * child through processSynchronously.
 */
package com.aspose.email;

class ImapSelectRequest extends AsyncCommand
{
	private final String mailboxName;

	public ImapSelectRequest(IConnection listener, String mailboxName)
	{
		super(StringDecoder.decode(new byte[]{}), listener);
		this.mailboxName = mailboxName;
	}

	public ImapSelectRequest(CredentialsByHostClient host, String mailboxName)
	{
		super(StringDecoder.decode(new byte[]{}), host);
		this.mailboxName = mailboxName;
	}

	public ImapSelectRequest(AsyncCommand parent, String mailboxName)
	{
		super(StringDecoder.decode(new byte[]{}), parent);
		this.mailboxName = mailboxName;
	}

	@Override
	void execute()
	{
		ImapDeleteMailboxCommand selectFolder = new ImapDeleteMailboxCommand(this, mailboxName);
		selectFolder.processSynchronously();
	}
}
