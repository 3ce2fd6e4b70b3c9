/*
 * Builds a Pop3MessageInfo for one message, found by sequence number or by unique id, with extra
 * data chosen by the bits of fetchFlags. execute resolves a unique id to a number when no number
 * was given and reads the message's listing entry. It fills in the unique id through UIDL when the
 * id is missing and bit 1 is set, and it fetches the message through TopCommand when bit 8 is set.
 * Each of these steps runs as a synchronous child command.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

class Pop3MessageInfoCommand extends AsyncCommand
{
	/**
	 * -1 marks that no sequence number was given; the unique-id constructors leave it at -1.
	 */
	private int messageNumber = -1;

	private String uniqueId;

	/**
	 * Bit 1 (uidFlag) asks for the unique id and bit 8 asks for the message through TopCommand;
	 * every constructor replaces the default of 15.
	 */
	private int fetchFlags = 15;

	private final int uidFlag = 1;

	public Pop3MessageInfoCommand(IConnection connection, int messageNumber, int fetchFlags)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		this.messageNumber = messageNumber;
		this.fetchFlags = fetchFlags;
	}

	public Pop3MessageInfoCommand(CredentialsByHostClient client, int messageNumber, int fetchFlags)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		this.messageNumber = messageNumber;
		this.fetchFlags = fetchFlags;
	}

	public Pop3MessageInfoCommand(IConnection connection, String uniqueId, int fetchFlags)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		this.uniqueId = uniqueId;
		this.fetchFlags = fetchFlags;
	}

	public Pop3MessageInfoCommand(CredentialsByHostClient client, String uniqueId, int fetchFlags)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		this.uniqueId = uniqueId;
		this.fetchFlags = fetchFlags;
	}

	@Override
	void execute()
	{
		String id = uniqueId;
		if (id == null)
		{
			id = "";
		}
		if (!"".equals(StringFormatter.trim(id)) && messageNumber == -1)
		{
			Pop3SequenceNumberCommand sequenceNumber = new Pop3SequenceNumberCommand(this, uniqueId);
			sequenceNumber.processSynchronously();
			messageNumber = (Integer) TypeCast.checkNotNull(sequenceNumber.getResultValue(), int.class);
			// The lookup returns -1 when UIDL is unsupported or when no message has that id.
			if (messageNumber < 0)
			{
				throw new AsposeArgumentException("Wrong unique identifier");
			}
		}
		Pop3MessageListingCommand listing = new Pop3MessageListingCommand(this, messageNumber);
		listing.processSynchronously();
		// An empty listing gives a blank Pop3MessageInfo instead of failing.
		Pop3MessageInfo info = listing.getMessages().size() > 0 ? (listing.getMessages()
				.get_Item(0)) : new Pop3MessageInfo();
		String currentId = uniqueId;
		if (currentId == null)
		{
			currentId = "";
		}
		// look up the unique id via UIDL when it is not known yet and was requested
		if ("".equals(StringFormatter.trim(currentId)) && (fetchFlags & uidFlag) != 0)
		{
			Pop3UidlCommand uidl = new Pop3UidlCommand(this, IntFormatter.format(messageNumber));
			uidl.processSynchronously();
			Pop3MessageInfo uidlInfo = uidl.getMessages().size() > 0 ? (uidl.getMessages()
					.get_Item(0)) : new Pop3MessageInfo();
			if (uidlInfo.getUniqueId() != null)
			{
				uniqueId = uidlInfo.getUniqueId();
			}
		}
		// The id is set even when it stays null; for example, fetchFlags 8 with a number-only
		// constructor skips the UIDL step.
		info.setUniqueId(uniqueId);
		if ((fetchFlags & 8) != 0)
		{
			TopCommand top = new TopCommand(this, StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[]
					{ Integer.valueOf(messageNumber), Integer.valueOf(1) }));
			top.processSynchronously();
			info.setMessage(top.getMessage());
		}
		setResultValue(info);
	}
}
