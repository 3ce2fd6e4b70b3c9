/*
 * Runs a quota-list subcommand for one mailbox synchronously, as a child of this command, and
 * makes its ImapQuota array the result.
 */
package com.aspose.email;

class ImapGetQuotaCommand extends AsyncCommand
{
	private final String mailbox;

	public ImapGetQuotaCommand(IConnection connection, String mailbox)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		this.mailbox = mailbox;
	}

	public ImapGetQuotaCommand(CredentialsByHostClient client, String mailbox)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		this.mailbox = mailbox;
	}

	@Override
	void execute()
	{
		ImapQuotaListCommand command = new ImapQuotaListCommand(this, mailbox);
		command.processSynchronously();
		setResultValue(command.getQuotas());
	}
}
