/*
 * Finds the unique id of one message by running a UIDL child command for its sequence number, and
 * makes that id the result.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;

class Pop3UniqueIdCommand extends AsyncCommand
{
	private final int messageNumber;

	public Pop3UniqueIdCommand(IConnection connection, int messageNumber)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		this.messageNumber = messageNumber;
	}

	public Pop3UniqueIdCommand(CredentialsByHostClient client, int messageNumber)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		this.messageNumber = messageNumber;
	}

	@Override
	void execute()
	{
		Pop3UidlCommand command = new Pop3UidlCommand(this, IntFormatter.format(messageNumber));
		command.processSynchronously();
		// When UIDL returns no entries, the result is the id of a fresh Pop3MessageInfo instead of
		// an exception.
		Pop3MessageInfo message = command.getMessages().size() > 0 ? (command.getMessages()
				.get_Item(0)) : new Pop3MessageInfo();
		setResultValue(message.getUniqueId());
	}
}
