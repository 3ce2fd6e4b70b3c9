package com.aspose.email;

class SmtpMailCommand extends SmtpCommand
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
	public void send()
	{
		CommandBuilder cb = new CommandBuilder();
		cb.append(getCommandName());
		cb.append(StringDecoder.decode(new byte[] {}));
		cb.append(getArgument());
		cb.append(lineEnd);
		
		getChannel().write(cb.build());

		setExecuted(true);
	}

	/**
	 * Returns the argument of the command.
	 * @return the command argument
	 */
	 
	public final String getCommand() {
			return getArgument();
		}
	
	/**
	 * Read the response coming from the server and validate it.
	 */
	@Override
	public void readResponse()
	{
		super.readResponse();

		switch (getStatusCode())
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
				if (getStatusCode() < 400)
				{
					throw new SmtpException("The server committed a protocol violation.", getStatusText());
				}
				throw new SmtpException(getStatusCode(), getStatusText(), true);
		}
	}
}
