/*
 * Runs one IMAP command for a stored folder name, as an asynchronous command bound to either a
 * connection or a credentials client.
 */
package com.aspose.email;

class ImapUnsubscribeFolderTask extends AsyncCommand
{
    private final String folderName;

    public ImapUnsubscribeFolderTask(IConnection connection, String folderName)
    {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.folderName = folderName;
    }

    public ImapUnsubscribeFolderTask(CredentialsByHostClient client, String folderName)
    {
        super(StringDecoder.decode(new byte[]{}), client);
        this.folderName = folderName;
    }

    @Override
    void execute()
    {
        // The task passes itself to the command, which it builds only when execute is called and
        // then processes synchronously.
        ImapUnsubscribeFolderCommand command = new ImapUnsubscribeFolderCommand(this, this.folderName);
        command.processSynchronously();
    }
}
