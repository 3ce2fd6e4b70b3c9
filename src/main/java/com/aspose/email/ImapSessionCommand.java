package com.aspose.email;

/**
 * The single-line POP3 command that {@link ImapSessionTask} runs (the client's undelete: the
 * server resets the messages marked as deleted in this session). It is sent as its name alone
 * and its reply is one status line.
 */
class ImapSessionCommand extends Pop3AuthCommandBase
{
	public ImapSessionCommand(AsyncCommand parent)
	{
		super(StringDecoder.decode(new byte[] {}), parent);
	}
}
