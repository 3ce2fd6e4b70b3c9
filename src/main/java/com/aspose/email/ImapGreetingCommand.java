package com.aspose.email;

/**
 * Reads the server greeting of a new IMAP connection (the untagged status line the server sends
 * first, before a STARTTLS upgrade and again after an implicit TLS handshake). Nothing is
 * written: the command only waits for that line, and the checks of {@link ImapCommand} reject
 * an empty reply or a refusing status.
 */
class ImapGreetingCommand extends ImapCommand
{
	public ImapGreetingCommand(AsyncCommand parent)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
	}

	/**
	 * Sends nothing: the greeting comes from the server unasked.
	 */
	@Override
	public void execute()
	{
		setSent(true);
	}
}
