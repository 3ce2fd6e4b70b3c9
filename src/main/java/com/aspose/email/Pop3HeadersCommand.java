/*
 * Fetches the headers of one message, found either by its unique id or by its sequence number.
 * When a non-blank unique id was given, execute first resolves it to a sequence number through a
 * child Pop3SequenceNumberCommand, and that number replaces any number already set. It then runs a
 * TopCommand built from the number and the line limit, and makes the headers of the returned
 * message the result.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

class Pop3HeadersCommand extends AsyncCommand
{
	private String uniqueId;

	private int messageNumber;

	private final int limit;

	public Pop3HeadersCommand(IConnection connection, String uniqueId, int limit)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		this.uniqueId = uniqueId;
		this.limit = limit;
	}

	public Pop3HeadersCommand(CredentialsByHostClient client, String uniqueId, int limit)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		this.uniqueId = uniqueId;
		this.limit = limit;
	}

	public Pop3HeadersCommand(IConnection connection, int messageNumber, int limit)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		this.messageNumber = messageNumber;
		this.limit = limit;
	}

	public Pop3HeadersCommand(CredentialsByHostClient client, int messageNumber, int limit)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		this.messageNumber = messageNumber;
		this.limit = limit;
	}

	@Override
	void execute()
	{
		String id = uniqueId;
		// A null id is treated as blank, so the constructors that take a number skip the lookup.
		if (id == null)
		{
			id = "";
		}
		// resolve the sequence number from the unique id when one is given
		if (!"".equals(StringFormatter.trim(id)))
		{
			Pop3SequenceNumberCommand sequenceNumber = new Pop3SequenceNumberCommand(this, uniqueId);
			sequenceNumber.processSynchronously();
			messageNumber = (Integer) TypeCast.checkNotNull(sequenceNumber.getResultValue(), int.class);
		}
		// The format arguments are the sequence number and the line limit, in that order.
		TopCommand top = new TopCommand(this, StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[]
				{ Integer.valueOf(messageNumber), Integer.valueOf(limit) }));
		top.processSynchronously();
		setResultValue(top.getMessage().getHeaders());
	}
}
