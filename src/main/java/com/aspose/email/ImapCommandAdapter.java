package com.aspose.email;

class ImapCommandAdapter extends Pop3AuthCommandBase
{
	public ImapCommandAdapter(ImapCommand command)
	    {
	        super(beh.a(new byte[]{}), command);
	}
}
