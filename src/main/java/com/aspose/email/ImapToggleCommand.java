package com.aspose.email;

/**
    This class represents enable and disable commands                  
*/
abstract class ImapToggleCommand extends ImapBaseCommand
{

    protected ImapToggleCommand(String name, AsyncCommand parentCommand)
    {
        this(name, (boolean)false, parentCommand, (String)null);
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


    // Result of the command
    public ExtensionInfo[] getApps()
    {
        return (ExtensionInfo[])getResult();
    }

    final void storeApps(ExtensionInfo[] value)
    {
        setResult(value);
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
            TextBuilder strBuilder = new TextBuilder();
        

            strBuilder.append(getCommandText());
        
            strBuilder.append(lineTerminator);
            getContext().send(strBuilder.build());
        }
        finally
        {
            this.setSent(true);
        }
    }


}
