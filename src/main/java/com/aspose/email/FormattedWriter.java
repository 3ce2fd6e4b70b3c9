package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;

class FormattedWriter extends Pop3AuthCommandBase
{

    /**
     *  Initializes new instance 
     *
     */
    public FormattedWriter(AsyncCommand cmd, String sessionId)
    {
        super(StringDecoder.decode(new byte[] {}), cmd, sessionId);
    }

    /**
     * Sends the command with its argument; the log gets a marker in place of the argument.
     */
    @Override
    public void execute()
    {
        try
        {
            CommandBuilder sb = new CommandBuilder();
            sb.writeString(getName());
            sb.writeChar(' ');
            sb.writeString(getCommandText());
            sb.writeBytes(crlf);
            // The second text replaces the parameters with a marker so it can be shown instead of the command
            MutableText logText = new MutableText();
            logText.append(getName()).appendChar(' ').append(Formatter.startMarker).append(StringDecoder.decode(new byte[] {}));
            getTransport().writeCommand(sb.toByteArray(), logText.toString());
        }
        finally
        {
            setFinished(true);
        }
    }


}
