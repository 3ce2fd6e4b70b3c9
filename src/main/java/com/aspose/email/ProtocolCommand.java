/*
 * An ImapArgumentCommand with a fixed decoded command name, run within the given session.
 */
package com.aspose.email;

class ProtocolCommand extends ImapArgumentCommand
{
	public ProtocolCommand(AsyncCommand session)
	{
		super(StringDecoder.decode(new byte[] {}), session);				
	}
}
