package com.aspose.email;

/**
    This class represents enable and disable commands                  
*/
abstract class ImapToggleCommand extends ImapBaseCommand
{

    protected ImapToggleCommand(String name, AsyncCommand parentCommand)
    {
        this(name, false, parentCommand, (String)null);
    }


    protected ImapToggleCommand(String name, boolean enable, AsyncCommand parentCommand)
    {
        this(name, enable, parentCommand, (String)null);
    }


    protected ImapToggleCommand(String name, boolean enable, AsyncCommand parentCommand, String strParam)
    {
        super(name, parentCommand, strParam);
        enabled = enable;
    }


    // Result of the command: the lines of the server's reply
    public Pop3Response[] getResponses()
    {
        return (Pop3Response[])getResultValue();
    }

    final void setResponses(Pop3Response[] value)
    {
        setResultValue(value);
    }

    /**
    Called by the worker before the reply is read: updates the state (timeout).
    */
    public void beginRead()
    {
        updateState();
    }

    /**
    Parses the reply; by default checks that a status line came and that it is positive.
    */
    public void parseResponse()
    {
        Pop3Response[] responses = getResponses();
        if (responses == null || responses.length == 0)
        {
            throw new Pop3Exception("The server returned an empty response.");
        }
        if (responses[0].getKind() == 2)
        {
            throw new Pop3Exception(responses[0].getMessage());
        }
    }

    /**
    Called by the worker when the reply has been processed: the command is idle again and
    its waiters are released.
    */
    public void raiseCompleted()
    {
        setIdle();
        signalCompletion();
    }


    private volatile boolean enabled;

    /**
    Allow access to enabled flag
    */
    public boolean isEnabled()
    {
        synchronized (this.syncLock)
        {
            return this.enabled;
        }
    }


    private final Object syncLock = new Object();

    /**
    Sends command
    */
    @Override
    public void execute()
    {
        try
        {
            CommandBuilder strBuilder = new CommandBuilder();
        
            // the command's name, then its argument (the command text) when it has one
            strBuilder.writeString(getName());
            if (getCommandText() != null && getCommandText().length() > 0)
            {
                strBuilder.writeChar(' ');
                strBuilder.writeString(getCommandText());
            }
        
            strBuilder.writeBytes(crlf);
            getTransport().write2(strBuilder.toByteArray());
        }
        finally
        {
            this.setSent(true);
        }
    }


}
