/*
 * Maps a unique id to a message sequence number, and returns -1 when UIDL is not supported or when
 * no message has that id. The UIDL listing is fetched once and cached on the owning
 * Pop3MessageListCommand. Later lookups through the same transport then scan the cached list
 * instead of asking the server again.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class Pop3SequenceNumberCommand extends AsyncCommand
{
	private final String uniqueId;

	public Pop3SequenceNumberCommand(AsyncCommand parent, String uniqueId)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		this.uniqueId = uniqueId;
	}

	@Override
	void execute()
	{
		Pop3MessageListCommand list = (Pop3MessageListCommand)getTransport();
		ConnectionInitializer opts = (ConnectionInitializer)list.getSettings();
		if (opts.getUidlSupported() == null || !opts.getUidlSupported().booleanValue())
		{
			setResultValue(Integer.valueOf(-1));
			return;
		}
		Iterable messages = list.getMessageInfos();
		// fetch and cache the UIDL listing on first use
		if (messages == null)
		{
			Pop3UidlCommand command = new Pop3UidlCommand(this);
			command.processSynchronously();
			Pop3MessageInfoCollection fetched = command.getMessages();
			list.setMessageInfos(fetched);
			messages = fetched;
		}
		for (Pop3MessageInfo msg : (Iterable<Pop3MessageInfo>) messages)
		{
			// The first message whose id matches wins.
			if (StringFormatter.areEqual(msg.getUniqueId(), uniqueId))
			{
				setResultValue(Integer.valueOf(msg.getSequenceNumber()));
				return;
			}
		}
		setResultValue(Integer.valueOf(-1));
	}
}
