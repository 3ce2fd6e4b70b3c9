package com.aspose.email;

class NamedOperationRunner extends AsyncCommand
{
	private final String name;

	public NamedOperationRunner(IConnection connection, String s)
	{
		super(StringDecoder.decode(new byte[] {}), connection);

		name = s;
	}

	public NamedOperationRunner(CredentialsByHostClient client, String s)
	{
		super(StringDecoder.decode(new byte[] {}), client);

		name = s;
	}

	@Override
	void execute()
	{
		(new NamedOperation(this, name)).processSynchronously();
	}
}
