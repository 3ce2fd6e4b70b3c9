package com.aspose.email;

class SmtpNoopCommand extends SmtpResponseCommand
{
	/**
	 * Creates the command.
	 * 
	 * @param command
	 *            the command.
	 */
	public SmtpNoopCommand(ImapCommand command)
	{
		super(StringDecoder.decode(new byte[] {}), command);
	}

	/**
	 * Marks the command as executed without sending anything.
	 */
	@Override
	public void sendCommand()
	{
		setFinished(true);
	}
}
