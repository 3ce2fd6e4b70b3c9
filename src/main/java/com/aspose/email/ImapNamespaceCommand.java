package com.aspose.email;

/** 
 Gets list of prefixes and delimiters of the namespaces on the server
*/


class ImapNamespaceCommand extends AsyncCommand
{
	/** 
	 Initializes a new instance of the ImapNamespaceCommand class.
	 
	 @param protocolImplementation Connection to use.
	*/
	public ImapNamespaceCommand(IConnection protocolImplementation)
	{
		super(StringDecoder.decode(new byte[]{}), protocolImplementation);
	}

	public ImapNamespaceCommand(CredentialsByHostClient client)
	{
		super(StringDecoder.decode(new byte[]{}), client);
	}

	/** 
	 Execute the command.
	*/
	@Override
	void execute()
	{
		NamespaceResponseCommand namespaceCommand = new NamespaceResponseCommand(this);
		namespaceCommand.processSynchronously();
		setResultValue(namespaceCommand.getExtendedResponse());
	}
}
