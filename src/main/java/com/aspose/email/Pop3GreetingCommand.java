package com.aspose.email;

/**
 * Reads the server greeting of a new POP3 connection (the status line the server sends first,
 * before an STLS upgrade and again after an implicit TLS handshake). Nothing is written: the
 * command only waits for that line; {@link #getResponse()} gives it (its last token is the
 * APOP timestamp) and the checks of {@link ImapToggleCommand} reject an empty or negative reply.
 */
class Pop3GreetingCommand extends Pop3AuthCommandBase
{
	public Pop3GreetingCommand(AsyncCommand parent)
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
