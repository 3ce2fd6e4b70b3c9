/*
 * Asynchronous command that looks up one folder: execute runs an ImapStatusCommand for the stored
 * path synchronously under this command and sets its folder info as the result. The three
 * constructors differ only in whether a connection, a client or a parent command backs it.
 */
package com.aspose.email;

class FolderDownloadTask extends AsyncCommand
{
    private final String name;

    public FolderDownloadTask(IConnection connection, String directoryPath)
    {
        super(StringDecoder.decode(new byte[]{}), connection);
        name = directoryPath;
    }

    public FolderDownloadTask(CredentialsByHostClient client, String directoryPath)
    {
        super(StringDecoder.decode(new byte[]{}), client);
        name = directoryPath;
    }

    public FolderDownloadTask(AsyncCommand parent, String directoryPath)
    {
        super(StringDecoder.decode(new byte[]{}), parent);
        name = directoryPath;
    }

    @Override
    void execute()
    {
        ImapStatusCommand statusCmd = new ImapStatusCommand(this, name);
        statusCmd.processSynchronously();
        setResultValue(statusCmd.getFolderInfo());
    }
}
