package com.aspose.email;

class ConnectionSession extends ImapCommand
{
	public ConnectionSession(NetworkConnection connection)
	{
		super(StringDecoder.decode(new byte[] {}), connection.getSettings().getConnection());
		setConnection(connection);
		
	}
	
	public ConnectionSession(IConnection connection)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		
	}
	
	public ConnectionSession(CredentialsByHostClient client)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		
	}

	@Override
	void execute()
	{
		ProtocolCommand c;
		(c = new ProtocolCommand(this)).send();		
	}
}
