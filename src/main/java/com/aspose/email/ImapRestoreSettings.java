package com.aspose.email;

/**
 * Defines restore settings for IMAP clients
 */
public class ImapRestoreSettings
{
    /** 
     Returns or sets used {@link  IConnection}.
    */
    public final IConnection getConnection()
    {
        return connection;
    }
    public final void setConnection(IConnection value)
    {
        connection = value;
    }
    private IConnection connection;

    /** 
     Returns or sets used <see cref="RestoreOptions"/> options of restoring.
    */
    public final int getOptions()
    {
        return options;
    }
    public final void setOptions(int value)
    {
        options = value;
    }
    private int options;

    /** 
     Returns or sets list of folders of {@link ImapClient}.
    */
    public final ImapFolderInfoCollection getFolders()
    {
        return folders;
    }
    public final void setFolders(ImapFolderInfoCollection value)
    {
        folders = value;
    }
    private ImapFolderInfoCollection folders;

    /** 
     Returns or sets delegate to call before reading each item of account.
    */
    public final BeforeItemCallback getBeforeItemCallback()
    {
        return beforeItemCallback;
    }
    public final void setBeforeItemCallback(BeforeItemCallback value)
    {
        beforeItemCallback = value;
    }
    private BeforeItemCallback beforeItemCallback;

    private final Object syncLock = new Object();

    private boolean restoreConnection = true;
    /**
     Indicates whenever connection to server should be restored.
    */
    public final boolean getRestoreConnection()
    {
        synchronized (syncLock)
        {
            return restoreConnection;
        }
    }
    public final void setRestoreConnection(boolean value)
    {
        synchronized (syncLock)
        {
            restoreConnection = value;
        }
    }

    private int numberOfAttemptsToRepeat = 3;
    /**
     Defines number of restoring attempts before any error or cancellation.
     Negative values are reported as 0.
    */
    public final int getNumberOfAttemptsToRrepeat()
    {
        synchronized (syncLock)
        {
            return (numberOfAttemptsToRepeat < 0) ? 0 : numberOfAttemptsToRepeat;
        }
    }
    public final void setNumberOfAttemptsToRrepeat(int value)
    {
        synchronized (syncLock)
        {
            numberOfAttemptsToRepeat = value;
        }
    }

    private int timeoutBetweenAttempts = 1000;
    /**
     Defines timeout in milliseconds between restore attempts.
     Negative values are reported as 0.
    */
    public final int getTimeoutBetweenAttempts()
    {
        synchronized (syncLock)
        {
            return (timeoutBetweenAttempts < 0) ? 0 : timeoutBetweenAttempts;
        }
    }
    public final void setTimeoutBetweenAttempts(int value)
    {
        synchronized (syncLock)
        {
            timeoutBetweenAttempts = value;
        }
    }

    /**
     Constructs RestoreSettings from <see cref="RestoreOptions"/>.
     
     @param o <see cref="RestoreOptions"/>.
     @return <see cref="RestoreSettings"/>.
    */
    public static ImapRestoreSettings to_RestoreSettings(int o)
    {
        ImapRestoreSettings settings = new ImapRestoreSettings();
        settings.setOptions(o);
        return settings;
    }
}
