/*
 * Keeps a folder name given with either a connection or a client; when executed, it runs one
 * ImapSubscribeFolderCommand for that name synchronously, with itself as parent.
 */
package com.aspose.email;

class ImapSubscribeFolderTask extends AsyncCommand
{
	private final String name;

	public ImapSubscribeFolderTask(IConnection connection, String s)
	{
		super(StringDecoder.decode(new byte[] {}), connection);

		name = s;
	}

	public ImapSubscribeFolderTask(CredentialsByHostClient client, String s)
	{
		super(StringDecoder.decode(new byte[] {}), client);

		name = s;
	}

	@Override
	void execute()
	{
		(new ImapSubscribeFolderCommand(this, name)).processSynchronously();
	}
}
