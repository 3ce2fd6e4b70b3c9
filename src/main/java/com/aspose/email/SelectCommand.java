/*
 * An ImapArgumentCommand with a fixed decoded command name, issued within the given session.
 */
package com.aspose.email;

class SelectCommand extends ImapArgumentCommand
{

	public SelectCommand(AsyncCommand session)
	{
		super(StringDecoder.decode(new byte[] {}), session);
		
	}

}
