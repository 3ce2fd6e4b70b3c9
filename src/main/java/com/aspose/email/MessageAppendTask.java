package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class MessageAppendTask extends ImapToggleCommand
{
    private volatile Stream buffer;
    public MessageAppendTask(ImapCommand session, int messageSize, Stream outputStream)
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
			(builder = new CommandBuilder()).append(getTag());
		    builder.writeChar( ' ');
		    builder.append(getCommandName());
		    builder.append(arguments);
		    getConnection().send(builder.toByteArray());
		} 
		finally
		{
			setCompleted(true);
		}
	}

	@Override
	public void processResponse()
	{
	    if (buffer == null)
	        buffer = new MemoryStream();

	    for (int i = 1; i < getApps().length; i++)
	    {
	        ResponseLine part = getApps()[i];
	        buffer.write(part.getRawBytes(), 0, part.getRawBytes().length);

	        if (i + 1 < getApps().length)
	        {
	            buffer.write(new byte[]{}, 0, 2);
	        }
	    }

	    buffer.seek((long)(0), 0);
	}
}
