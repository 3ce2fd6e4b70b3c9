/*
 * Runs a folder step as one synchronous command: it sets up the folder when unselect is false and
 * closes it when unselect is true.
 */
package com.aspose.email;

class ImapFolderTask extends AsyncCommand
{
    private boolean unselect;

    public ImapFolderTask(NetworkConnection connection, boolean unselect)
    {
        // Takes the client from the connection's settings and also uses the connection as the
        // transport.
        super(StringDecoder.decode(new byte[]{}), connection.getSettings().getClient());
        this.setTransport(connection);
        this.unselect = unselect;
    }

    public ImapFolderTask(IConnection connection, boolean unselect)
    {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.unselect = unselect;
    }

    public ImapFolderTask(CredentialsByHostClient client, boolean unselect)
    {
        super(StringDecoder.decode(new byte[]{}), client);
        this.unselect = unselect;
    }

    @Override
    void execute()
    {
        ImapCommand command = !unselect ? new ImapFolderSetup(this)
                : new ImapCloseFolderCommand(this);
        // The command gets this task as its parent and runs to completion before execute returns.
        command.processSynchronously();
    }
}
