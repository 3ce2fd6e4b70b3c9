/*
 * Opens an IMAP session by running one ImapSessionCommand synchronously, with this task as its
 * parent, from a connection or a host-credentials client.
 */
package com.aspose.email;

class ImapSessionTask extends AsyncCommand
{
    public ImapSessionTask(IConnection connection)
    {
        super(StringDecoder.decode(new byte[]{}), connection);
    }

    public ImapSessionTask(CredentialsByHostClient client)
    {
        super(StringDecoder.decode(new byte[]{}), client);
    }

    @Override
    void execute()
    {
        ImapSessionCommand command = new ImapSessionCommand(this);
        // Blocks until the session command completes.
        command.processSynchronously();
    }
}
