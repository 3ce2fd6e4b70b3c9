/*
 * Passes a fixed command name and the given command to the base constructor.
 */
package com.aspose.email;

class ImapCommandAdapter extends Pop3AuthCommandBase
{
	public ImapCommandAdapter(ImapCommand command)
	    {
	        super(StringDecoder.decode(new byte[]{}), command);
	}
}
