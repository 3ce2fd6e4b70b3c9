/*
 * Runs a NamedRequest for one stored name. It can start from a connection, a client or a parent
 * command, and execute creates the request with this task as its parent. The request runs
 * synchronously, so execute returns only after it has been processed.
 */
package com.aspose.email;

class NamedRequestTask extends ImapCommand
{
	private final String name;
	public NamedRequestTask(IConnection connection, String name)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		this.name = name;
	}

	public NamedRequestTask(CredentialsByHostClient client, String name)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		this.name = name;
	}

	public NamedRequestTask(AsyncCommand parent, String name)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		this.name = name;
	}

	@Override
	public void execute() 
	{
		NamedRequest request = new NamedRequest(this, name);
		request.processSynchronously();
	}

}
