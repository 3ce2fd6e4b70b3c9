/*
 * Wraps a connection or client as an AsyncCommand session; executing it runs a ProtocolCommand
 * bound to this session synchronously.
 */
package com.aspose.email;

class ConnectionSession extends AsyncCommand
{
	public ConnectionSession(NetworkConnection connection)
	{
		super(StringDecoder.decode(new byte[] {}), connection.getContext());
		// Only this constructor also sets the connection as the transport.
		setTransport(connection);
		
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
	public void execute()
	{
		ProtocolCommand c;
		(c = new ProtocolCommand(this)).processSynchronously();		
	}
}
