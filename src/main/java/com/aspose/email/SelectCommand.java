package com.aspose.email;

class SelectCommand extends ImapArgumentCommand
{

	public SelectCommand(ImapCommand session)
	{
		super(StringDecoder.decode(new byte[] {}), session);
		
	}

}
