package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.MutableText;

class LoginCommand extends ImapCommand
{
    private final String tag;
    
    private final String arguments;

    /**
     * @param transport Parent.
     * @param tag Command Tag
     * @param arguments  Command Arguments
     */
    public LoginCommand(AsyncCommand transport, String tag, String arguments)
    {
        super(StringDecoder.decode(new byte[]{}), transport);
        this.tag = tag;
        this.arguments = arguments;
    }

    /**
     * Sends a command. The arguments are left out of the logged text.
     */
    @Override
    public void execute()
    {
        try
        {
            CommandBuilder request = new CommandBuilder();
            request.writeString(getMailbox()).writeChar(' ').writeString(getName()).writeChar(' ').writeString(tag).writeChar(' ').writeString(arguments).writeBytes(crlf);
            
            MutableText logString = new MutableText();
            logString.append(getMailbox()).appendChar(' ').append(getName()).appendChar(' ').append(tag).appendChar(' ').append(Formatter.startMarker).append(StringDecoder.decode(new byte[]{}));
            
            getTransport().writeCommand(request.toByteArray(), logString.toString());
        }
        catch (RuntimeException ex)
        {
            throw new ImapException("An error has arisen while command is sent.", ex);
        }
        finally
        {
            setFinished(true);
        }
    }

    /**
     * Returns the command text built from the tag and the arguments.
     * @return The command text.
     */
    @Override
    public String getCommandText()
    {
        return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{tag, arguments});
    }

    /**
     * Checks for command's errors. Marks the session as authorized on a successful response.
     *
     */
    @Override
    public void checkForErrors()
    {
        super.checkForErrors();
        if (getLastResponse() != null && getLastResponse().getSize() == 0)
        {
            getSession().setStatus(1);
        }
    }
}
