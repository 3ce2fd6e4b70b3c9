package com.aspose.email;

class SmtpMailCommand extends SmtpResponseCommand
{
	/**
	 * Initializes a new instance of the SmtpMailCommand class.
	 * 
	 * @param command
	 *            the command.
	 * @param from
	 *            from.
	 */
	public SmtpMailCommand(ImapCommand command, String from)
	{
		super(StringDecoder.decode(new byte[] {}), command, from);
	}

	/**
	 * Send the command to the host.
	 */
	@Override
	public void sendCommand()
	{
		CommandBuilder cb = new CommandBuilder();
		cb.writeString(getName());
		cb.writeString(StringDecoder.decode(new byte[] {}));
		cb.writeString(getCommandText());
		cb.writeBytes(crlf);
		
		getTransport().write2(cb.toByteArray());

		setFinished(true);
	}

	/**
	 * Returns the argument of the command.
	 * @return the command argument
	 */
	 
	public final String getCommand() {
			return getCommandText();
		}
	
	/**
	 * Read the response coming from the server and validate it.
	 */
	@Override
	public void onReceive()
	{
		super.onReceive();

		switch (getReplyCode())
		{
			case 250:
			case 251:
				return; // Parsed success;
			case 450:
			case 452:
			case 550:
			case 551:
			case 552:
			case 553:
				// these replies are accepted without an error
				return;
			default:
				if (getReplyCode() < 400)
				{
					throw new SmtpException("The server committed a protocol violation.", getResponseText());
				}
				throw new SmtpException(getReplyCode(), getResponseText(), true);
		}
	}
}
