package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/**
 * <p>
 * Selects the specified folder.
 * 
 */
class ImapSelectFolderCommand extends AsyncCommand
{
    /**
     * Initializes a new instance of the {@link ImapSelectFolderCommand} class.
     * 
     * @param connection
     *            The connection to be used.
     * @param folderName
     *            Name of the folder.
     * @param examine
     *            If set to <c>true</c> uses {@link LabelledRef} otherwise uses {@link ImapFolderStatusCommand}.
     * @exception AsposeArgumentException
     *                Name of the folder. is empty.
     */
    public ImapSelectFolderCommand(IConnection connection, String folderName, boolean examine)
    {
        super(StringDecoder.decode(new byte[]{}), connection);
        if (StringFormatter.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        this.folderName = folderName;
        this.examine = examine;

        autoCommit = ((ImapClient)(getTransport().getSettings().getClient())).getAutoCommit();
    }

    /**
     * Initializes a new instance of the {@link ImapSelectFolderCommand} class.
     * 
     * @param connection
     *            The connection to be used.
     * @param folderName
     *            Name of the folder.
     * @exception AsposeArgumentException
     *                Name of the folder. is empty.
     */
    public ImapSelectFolderCommand(NetworkConnection connection, String folderName)
    {
        this(connection, folderName, false);
    }

    /**
     * Initializes a new instance of the {@link ImapSelectFolderCommand} class.
     * 
     * @param connection
     *            The connection to be used.
     * @param folderName
     *            Name of the folder.
     * @param examine
     *            If set to <c>true</c> uses {@link LabelledRef} otherwise uses {@link ImapFolderStatusCommand}.
     * @exception AsposeArgumentException
     *                Name of the folder. is empty.
     */
    public ImapSelectFolderCommand(NetworkConnection connection, String folderName, boolean examine)
    {
        super(StringDecoder.decode(new byte[]{}), connection.getSettings().getClient());
        if (StringFormatter.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        this.setTransport(connection);
        this.folderName = folderName;
        this.examine = examine;

        autoCommit = ((ImapClient)(getTransport().getSettings().getClient())).getAutoCommit();
    }

    /**
     * Initializes a new instance of the {@link ImapSelectFolderCommand} class.
     * 
     * @param next
     *            The command whose connection is used.
     * @param folderName
     *            Name of the folder.
     * @exception AsposeArgumentException
     *                Name of the folder. is empty.
     */
    public ImapSelectFolderCommand(AsyncCommand next, String folderName)
    {
        this(next, folderName, false);
    }

    /**
     * Initializes a new instance of the {@link ImapSelectFolderCommand} class.
     * 
     * @param next
     *            The command whose connection is used.
     * @param folderName
     *            Name of the folder.
     * @param examine
     *            If set to <c>true</c> uses {@link LabelledRef} otherwise uses {@link ImapFolderStatusCommand}.
     * @exception AsposeArgumentException
     *                Name of the folder. is empty.
     */
    public ImapSelectFolderCommand(AsyncCommand next, String folderName, boolean examine)
    {
        super(StringDecoder.decode(new byte[]{}), next);
        if (StringFormatter.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        this.folderName = folderName;
        this.examine = examine;

        autoCommit = ((ImapClient)(getTransport().getSettings().getClient())).getAutoCommit();
    }

    /**
     * Initializes a new instance of the {@link ImapSelectFolderCommand} class.
     * 
     * @param client
     *            The client to be used.
     * @param folderName
     *            Name of the folder.
     * @param examine
     *            If set to <c>true</c> uses {@link LabelledRef} otherwise uses {@link ImapFolderStatusCommand}.
     * @exception AsposeArgumentException
     *                Name of the folder. is empty.
     */
    public ImapSelectFolderCommand(CredentialsByHostClient client, String folderName, boolean examine)
    {
        super(StringDecoder.decode(new byte[]{}), client);
        if (StringFormatter.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        this.folderName = folderName;
        this.examine = examine;

        autoCommit = ((ImapClient)(getTransport().getSettings().getClient())).getAutoCommit();
    }

    /**
     * Executes the command.
     * 
     */
    @Override
    void execute()
    {
        ImapSession ps = (ImapSession)(getTransport());
        if (autoCommit && ps.isReadOnly())
        {
            ImapFolderSetup setup = new ImapFolderSetup(this);
            try
            {
                setup.processSynchronously();
            }
            catch (ImapException x)
            {
                // a failure here does not stop the selection
            }
        }

        if (examine)
        {
            LabelledRef cmd = new LabelledRef(this, folderName);
            cmd.processSynchronously();
        }
        else
        {
            ImapFolderStatusCommand cmd = new ImapFolderStatusCommand(this, folderName);
            cmd.processSynchronously();
        }

        ImapUidSearchCommand cmd7 = new ImapUidSearchCommand(this, new EncodedValue[]{new EncodedValue(StringDecoder.decode(new byte[]{}))});
        cmd7.processSynchronously();

        ps.getFolderInfo().setTotalMessageCount(cmd7.getMatchIds().size());
        ps.getFolderInfo().setReadOnly(examine);

        this.setResultValue(ps.getFolderInfo());
    }

    /**
     * The name of the folder.
     */
    private final String folderName;

    /**
     * Whether to use {@link LabelledRef} instead of {@link ImapFolderStatusCommand}.
     */
    private final boolean examine;

    private final boolean autoCommit;
}
