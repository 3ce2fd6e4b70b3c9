/*
 * Runs a quota-root subcommand for one folder synchronously, as a child of this command, and makes
 * its ImapQuotaRoot array the result.
 */
package com.aspose.email;

class ImapGetQuotaRootCommand extends AsyncCommand
{
	private final String folder;

	public ImapGetQuotaRootCommand(IConnection connection, String folder)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		this.folder = folder;
	}

	public ImapGetQuotaRootCommand(CredentialsByHostClient client, String folder)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		this.folder = folder;
	}

	@Override
	void execute()
	{
		ImapQuotaRootCommand command = new ImapQuotaRootCommand(this, folder);
		command.processSynchronously();
		setResultValue(command.getQuotaRoots());
	}
}
