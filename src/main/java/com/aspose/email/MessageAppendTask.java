package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class MessageAppendTask extends ImapToggleCommand
{
    private volatile Stream buffer;
    public MessageAppendTask(AsyncCommand session, int messageSize, Stream outputStream)
	{
        super(StringDecoder.decode(new byte[]{}), false, session, com.aspose.email.internal.contracts.IntFormatter.format(messageSize));
        this.buffer = outputStream;
	}

	@Override
	public void sendCommand()
	{
		try
		{
		    CommandBuilder builder;
			(builder = new CommandBuilder()).writeString(getTag());
		    builder.writeChar( ' ');
		    builder.writeString(getName());
		    builder.writeString(getCommandText());
		    getTransport().write2(builder.toByteArray());
		} 
		finally
		{
			setCompleted(true);
		}
	}

	@Override
	public void parseResponse()
	{
	    if (buffer == null)
	        buffer = new MemoryStream();

	    for (int i = 1; i < getResponses().length; i++)
	    {
	        Pop3Response part = getResponses()[i];
	        buffer.write(part.getBytes(), 0, part.getBytes().length);

	        if (i + 1 < getResponses().length)
	        {
	            buffer.write(new byte[]{}, 0, 2);
	        }
	    }

	    buffer.seek((long)(0), 0);
	}
}
