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

    @Override
    public void write()
    {
        try
        {
            TextBuilder sb = new TextBuilder();
            sb.append(getTag()).appendChar(' ').append(getCommandText()).append(parameters);
            // The second text replaces the parameters with a marker so it can be shown instead of the command
            MutableText logText = new MutableText();
            logText.append(getTag()).appendChar(' ').append(Formatter.startMarker).append(StringDecoder.decode(new byte[] {}));
            getConnection().send(sb.build(), logText.toString());
        }
        finally
        {
            setCompleted(true);
        }
    }


}
