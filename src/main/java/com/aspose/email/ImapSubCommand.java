package com.aspose.email;

/**
 * The IMAP ID command (RFC 2971): sends the client's identification as a parenthesized list of
 * field/value strings and reads the server's identification from the untagged ID response.
 * The result is the server's identification (or null when the server sent none); it is also kept
 * in the connection settings, where the client's getServerIdentificationInfo() reads it.
 */
class ImapSubCommand extends ImapArgumentCommand
{
	private final ImapIdentificationInfo identification;

	public ImapSubCommand(AsyncCommand parent, ImapIdentificationInfo identification)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		this.identification = identification;
	}

	/**
	 * The client's field list, or the empty-list keyword when no identification is given.
	 */
	@Override
	public String getArguments()
	{
		if (identification == null || identification.getValues().size() == 0)
		{
			return StringDecoder.decode(new byte[] {});
		}
		return com.aspose.email.internal.contracts.StringFormatter.concat(new String[] { "(", identification.toString(), ")" });
	}

	@Override
	public void checkForErrors()
	{
		super.checkForErrors();

		ImapIdentificationInfo serverInfo = null;
		for (LiteralResponse response : getResponses())
		{
			if (response.getNumber() != 1)
			{
				continue;
			}

			ImapTokenReader tokenReader = response.getTokenReader();
			tokenReader.hasNext();
			if (!(tokenReader.hasNext() && com.aspose.email.internal.contracts.StringExtensions.compareTo(tokenReader.readToken(), this.getName(), true) == 0))
			{
				continue;
			}

			serverInfo = new ImapIdentificationInfo();
			if (tokenReader.skipGroup() && !tokenReader.isNil())
			{
				// field/value pairs; a NIL value leaves the field out
				ImapTokenReader reader = new ImapTokenReader(tokenReader.readToken());
				while (reader.hasNext())
				{
					String field = reader.readToken();
					if (!reader.hasNext())
					{
						break;
					}
					if (!reader.isNil())
					{
						serverInfo.getValues().set_Item(field, reader.readToken());
					}
				}
			}
		}

		ConnectionSettings settings = (ConnectionSettings) getTransport().getSettings();
		settings.setServerIdentificationInfo(serverInfo);
		settings.setIdentified(true);
		setResultValue(serverInfo);
	}
}
