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
	public TopCommand(AsyncCommand subsystem, int messageNumber, int lines)
	{
		this(subsystem, com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {  }), new Object[] { TypeCast.box(messageNumber), TypeCast.box(lines) }));
	}

	public TopCommand(AsyncCommand command, String arguments)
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
		if (this.getResponses() == null || this.getResponses().length == 0)
		{
			throw new Pop3Exception("The server returned an invalid response to the TOP command.");
		}
		if (this.getResponses().length > 1 && this.getResponses()[0].getKind() == 1)
		{
			try
			{
				MutableText temp = new MutableText();
				for (int i = 1; i < this.getResponses().length; i += 1)
				{
					temp.appendLine(this.getResponses()[i].getText());
				}
				this.message = MailMessage.loadFromStream(new TextStream(temp));
			}
			catch (RuntimeException ex)
			{
				throw new Pop3Exception("The server returned an invalid response to the TOP command.", ex);
			}
		}
		else
		{
			throw new Pop3Exception(com.aspose.email.internal.contracts.StringFormatter.concat(new String[] { "The server returned an invalid response to the TOP command.", this.getResponses()[0].toString() }));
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
			builder.writeString(this.getName());
			builder.writeChar((char)32);
			builder.writeString(this.getCommandText());
			builder.writeBytes(crlf);
			this.getTransport().write2(builder.toByteArray());
		}
		finally
		{
			this.setFinished(true);
		}

	}

}
