/*
 * Base for SMTP commands that send one line and read a reply. sendCommand() writes the name, a
 * space and the command text when present, then CRLF, and marks the command finished; the reply
 * lines stored as the result value are turned by onReceive() into the response text and reply
 * code.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;

abstract class SmtpResponseCommand extends ImapBaseCommand
{
	private volatile int replyCode = 0;
	private final MutableText responseText = new MutableText();

	protected SmtpResponseCommand(String name, AsyncCommand parent)
	{
		this(name, parent, null);
	}
	protected SmtpResponseCommand(String name, AsyncCommand parent, String commandText)
	{
		super(name, parent, commandText);
	}

	@Override
	public void onReceive()
	{
		// A missing or empty reply is an error rather than a zero reply code.
		if (getResponses() == null || getResponses().length == 0)
		{
			throw new SmtpException("The server returned an unexpected response.");
		}
		// Cleared first so the text holds only the latest reply.
		responseText.setLength(0);
		for (SmtpReplyLine sl : getResponses())
		{
			responseText.appendLine(sl.getText());
		}
		// For a multi-line reply the code is taken from the last line.
		replyCode = getResponses()[getResponses().length - 1].getCode();
	}
	public int getReplyCode()
	{
		return replyCode;
	}
	
	public String getResponseText()
	{
		return responseText.toString();
	}
	
	public SmtpReplyLine[] getResponses()
	{
		return TypeCast.cast(getResultValue(), SmtpReplyLine[].class);
	}
	final void setResponses(SmtpReplyLine[] value)
	{
		setResultValue(value);
	}
	
	@Override
	public void sendCommand()
	{
		// Example: name HELO with text host is sent as "HELO host" plus CRLF; with null or empty
		// text only the name is sent.
		CommandBuilder commandBuilder = new CommandBuilder();
		commandBuilder.writeString(getName());
		if (!StringFormatter.isNullOrEmpty(getCommandText()))
		{
			commandBuilder.writeChar(' ');
			commandBuilder.writeString(getCommandText());
		}
		commandBuilder.writeBytes(crlf);
		getTransport().write2(commandBuilder.toByteArray());
	
		// Finished makes isFinished() true, so signalCompletion() also signals the base completion
		// event.
		setFinished(true);
	}
}
