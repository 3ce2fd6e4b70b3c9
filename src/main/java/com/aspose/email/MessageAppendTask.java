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

	// The request (the command's name and the message number) is written by
	// ImapToggleCommand.execute(), which the POP3 worker calls.

	@Override
	public void parseResponse()
	{
	    if (buffer == null)
	        buffer = new MemoryStream();

	    for (int i = 1; i < getResponses().length; i++)
	    {
	        Pop3Response part = getResponses()[i];
	        buffer.write(part.getBytes(), 0, part.getBytes().length);

	        // the lines are joined by the line break they were read with
	        if (i + 1 < getResponses().length)
	        {
	            buffer.write(crlf, 0, 2);
	        }
	    }

	    buffer.seek((long)(0), 0);
	}
}
