package com.aspose.email;

class Pop3ClientSession extends ImapCommand {

    /// <summary>
    ///  Initializes a new instance of the <see cref="Pop3ClientSession"/> class.
    /// </summary>
    public Pop3ClientSession(IConnection client) {
        super(StringDecoder.decode(new byte[]{}), client);
    }

    /// <summary>
    ///  Initializes a new instance of the <see cref="Pop3ClientSession"/> class.
    /// </summary>
    public Pop3ClientSession(CredentialsByHostClient imapSource) {
        super(StringDecoder.decode(new byte[]{}), imapSource);
    }

    /// <summary>
    ///  Initializes a new instance of the <see cref="Pop3ClientSession"/> class.
    /// </summary>
    public Pop3ClientSession(AsyncCommand previousCommand) {
        super(StringDecoder.decode(new byte[]{}), previousCommand);
    }

    @Override
    public void execute() {
        // the deletions are committed on quitting, so the cached message list is stale from here on
        ((Pop3MessageListCommand) getTransport()).clearMessageInfos();

        EmptyArchiveEntry listCommand = new EmptyArchiveEntry(this);
        listCommand.processSynchronously();

        try {
            getTransport().getConnection().dispose();
        } catch (RuntimeException ignored) {
            // Closing the stream is best effort.
        }

        Pop3LogoutCommand logoutCommand = new Pop3LogoutCommand(this);
        logoutCommand.processSynchronously();
    }
}
