/*
 * Reports the message count and total size of the mailbox as a Pop3MailboxInfo, using a
 * Pop3StatCommand child. When the hint flag is set, a Pop3ClientSession child runs first. The
 * count from the stat command is narrowed to int.
 */
package com.aspose.email;

class Pop3StatCommand2 extends AsyncCommand
{
	private final boolean purge;

	public Pop3StatCommand2(IConnection connection, boolean updateCountersHint)
	{
		super(StringDecoder.decode(new byte[] {}), connection);
		purge = updateCountersHint;
	}

	public Pop3StatCommand2(CredentialsByHostClient client, boolean updateCountersHint)
	{
		super(StringDecoder.decode(new byte[] {}), client);
		purge = updateCountersHint;
	}

	public Pop3StatCommand2(AsyncCommand parent, boolean updateCountersHint)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
		purge = updateCountersHint;
	}

	@Override
	void execute()
	{
		if (purge)
		{
			Pop3ClientSession session = new Pop3ClientSession(this);
			session.processSynchronously();
		}
		Pop3StatCommand stat = new Pop3StatCommand(this);
		stat.processSynchronously();
		Pop3MailboxInfo info = new Pop3MailboxInfo(((int)stat.getCount()), stat.getSize());
		setResultValue(info);
	}
}
