package com.aspose.email;

class ProtocolCommand extends ImapArgumentCommand
{
	public ProtocolCommand(ImapCommand session)
	{
		super(StringDecoder.decode(new byte[] {}), session);				
	}
}
