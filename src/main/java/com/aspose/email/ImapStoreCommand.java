/*
 * Builds the argument text for an IMAP command that applies flags to messages, with three ways to
 * name the messages: a set of ids, one uid, or a start/end range. getArguments writes the ids, an
 * optional parenthesized changedSince clause, a keyword chosen by mode and the formatted flags, in
 * that order. checkForErrors raises an ImapException for a numbered-2 response of size 2.
 */
package com.aspose.email;

class ImapStoreCommand extends ImapArgumentCommand
{
	private final ImapMessageFlags flags;
	/**
	 * When not null, this set takes priority over startIndex and endIndex in getArguments.
	 */
	private volatile Iterable<Integer> messageSet;
	private volatile int endIndex;
	private volatile int startIndex;
	private final int mode;
	private final long changedSince;

	public ImapStoreCommand(AsyncCommand session, Iterable<Integer> messageSet, int mode, ImapMessageFlags flags, long changedSince)
	{
		super(StringDecoder.decode(new byte[]{}), session);
		this.messageSet = messageSet;
		this.flags = flags;
		this.mode = mode;
		this.changedSince = changedSince;
	}

	/**
	 * endIndex stays 0 here, so a positive uid is written alone.
	 */
	public ImapStoreCommand(AsyncCommand session, int uid, int mode, ImapMessageFlags flags, long changedSince)
	{
		super(StringDecoder.decode(new byte[]{}), session);
		startIndex = uid;
		this.flags = flags;
		this.mode = mode;
		this.changedSince = changedSince;
	}

	public ImapStoreCommand(AsyncCommand session, int startIndex, int endIndex, int mode, ImapMessageFlags flags, long changedSince)
	{
		super(StringDecoder.decode(new byte[]{}), session);
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.flags = flags;
		this.mode = mode;
		this.changedSince = changedSince;
	}

	@Override
	public String getArguments()
	{
		com.aspose.email.internal.encoding.MutableText uids = new com.aspose.email.internal.encoding.MutableText();
		com.aspose.email.internal.encoding.MutableText query = new com.aspose.email.internal.encoding.MutableText();
		int uidCount = 0;

		if (messageSet != null)
		{
			for (int uid : messageSet)
			{
				// Ids are comma-joined. For example, a set of 3, 5 and 9 yields "3,5,9".
				uids.append(uidCount++ > 0 ? "," : "").appendInt(uid);
			}
		}
		else if (startIndex > 0 && endIndex <= 0)
		{
			uids.appendInt(startIndex);
		}
		else
		{
			// Any other combination, including a non-positive start, goes through the two-value
			// format with start then end.
			uids.append(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ Integer.valueOf(startIndex), Integer.valueOf(endIndex) }));
		}

		uids.append(" ");

		// The changedSince clause is added only when CONDSTORE support is reported as true and the
		// value is positive. A null support flag counts as false.
		if (getSession().getSettings2().getCondStoreSupported() != null && getSession().getSettings2().getCondStoreSupported() && changedSince > 0L)
		{
			query.append(StringDecoder.decode(new byte[]{})).appendLong(changedSince);
		}

		// Parentheses are written only around a non-blank clause, so with no clause the ids are
		// followed directly by the mode keyword.
		if (query.getLength() > 0)
		{
			uids.append("(").append(query.toString()).append(") ");
		}

		// Modes 0 to 2 match the constants registered by ImapStoreModeDefinition. Any other value
		// throws instead of producing partial arguments.
		switch (mode)
		{
			case 0:
			{
				uids.append(StringDecoder.decode(new byte[]{}));
				break;
			}
			case 1:
			{
				uids.append(StringDecoder.decode(new byte[]{}));
				break;
			}
			case 2:
			{
				uids.append(StringDecoder.decode(new byte[]{}));
				break;
			}
			default:
			{
				throw new ImapException("Unexpected value is discovered: {0}", Integer.valueOf(mode));
			}
		}

		uids.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{ flags.describe() });
		return uids.toString();
	}

	@Override
	public void checkForErrors()
	{
		for (LiteralResponse resp : getResponses())
		{
			switch (resp.getNumber())
			{
				case 2:
				{
					if (resp.getSize() == 0x2)
					{
						throw new ImapException(resp.getSize(), resp.getText());
					}
					break;
				}
				default:
				{
					break;
				}
			}
		}
	}
}
