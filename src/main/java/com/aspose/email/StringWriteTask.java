/*
 * POP3 authentication step that writes one line to the transport: the command name, a space and
 * the command text, ended by crlf.
 */
package com.aspose.email;

class StringWriteTask extends Pop3AuthCommandBase
{
    public StringWriteTask(AsyncCommand command, String value)
    {
        super(StringDecoder.decode(new byte[] {}), command, value);
    }

    @Override public void execute()
    {
        try
        {
            CommandBuilder builder = new CommandBuilder();
            builder.writeString(getName());
            builder.writeChar(' ');
            builder.writeString(getCommandText());
            builder.writeBytes(crlf);
            getTransport().write2(builder.toByteArray());
        }
        finally
        {
            // The task is marked finished even when building or writing the line throws.
            setFinished(true);
        }
    }
}
