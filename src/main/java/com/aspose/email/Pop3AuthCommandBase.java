package com.aspose.email;

/**
 * A POP3 command that is sent as its name and an optional argument, and whose reply is a single
 * status line.
 */
abstract class Pop3AuthCommandBase extends ImapToggleCommand
{
	protected Pop3AuthCommandBase(String name, AsyncCommand parentCommand)
	{
		this(name, parentCommand, (String)null);
	}

	protected Pop3AuthCommandBase(String name, AsyncCommand parentCommand, String argument)
	{
		super(name, true, parentCommand, argument);
	}

	/**
	 * Gets the status line of the reply (the first line), or null before the reply is read.
	 */
	public Pop3Response getResponse()
	{
		Pop3Response[] responses = getResponses();
		return responses == null || responses.length == 0 ? null : responses[0];
	}
}
