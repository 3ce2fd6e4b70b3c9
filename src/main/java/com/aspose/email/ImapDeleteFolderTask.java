package com.aspose.email;

class ImapDeleteFolderTask extends AsyncCommand
{
    private final String folderName;

    public ImapDeleteFolderTask(IConnection connection, String folderName)
    {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.folderName = folderName;
    }

    public ImapDeleteFolderTask(CredentialsByHostClient client, String folderName)
    {
        super(StringDecoder.decode(new byte[]{}), client);
        this.folderName = folderName;
    }

    @Override
    void execute()
    {
        ImapDeleteFolderCommand command = new ImapDeleteFolderCommand(this, this.folderName);
        command.processSynchronously();
    }
}
