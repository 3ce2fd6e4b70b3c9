package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;

class TopCommand extends ImapToggleCommand
{
	// / <summary>
	// / The full message retrieved from the server.
	// / </summary>
	private volatile MailMessage message;

	// / <summary>
	// / Initializes a new instance of the TopCommand class.
	// / </summary>
	// / <param name="subsystem">The command context passed to the base class.</param>
	// / <param name="messageNumber">The message number (message index) that
	// / identifies the message to retrieve.</param>
	// / <param name="lines">The number of lines to be retrieved from the
	// / message body.</param>
	public TopCommand(ImapCommand subsystem, int messageNumber, int lines)
	{
		this(subsystem, com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {  }), new Object[] { TypeCast.box(messageNumber), TypeCast.box(lines) }));
	}

	public TopCommand(ImapCommand command, String arguments)
	{
		super(StringDecoder.decode(new byte[] {  }), false, command, arguments);
	}

	public MailMessage getMessage()
	{
		return this.message;
	}

	// / <summary>
	// / Parses the server response.
	// / </summary>
	@Override
	public void parseResponse()
	{
		if (this.getApps() == null || this.getApps().length == 0)
		{
			throw new Pop3Exception("The server returned an invalid response to the TOP command.");
		}
		if (this.getApps().length > 1 && this.getApps()[0].getStatus() == 1)
		{
			try
			{
				MutableText temp = new MutableText();
				for (int i = 1; i < this.getApps().length; i += 1)
				{
					temp.appendLine(this.getApps()[i].getText());
				}
				this.message = MailMessage.a(new TextStream(temp));
			}
			catch (RuntimeException ex)
			{
				throw new Pop3Exception("The server returned an invalid response to the TOP command.", ex);
			}
		}
		else
		{
			throw new Pop3Exception(com.aspose.email.internal.contracts.StringFormatter.concat(new String[] { "The server returned an invalid response to the TOP command.", this.getApps()[0].toString() }));
		}
	}

	// / <summary>
	// / Sends this command to the server.
	// / </summary>
	@Override
	public void execute()
	{
		try
		{
			CommandBuilder builder = new CommandBuilder();
			builder.append(this.getCommandName());
			builder.appendChar((char)32);
			builder.append(this.getArguments());
			builder.append(lock);
			this.getWriter().write(builder.build());
		}
		finally
		{
			this.setCompleted(true);
		}

	}

}
