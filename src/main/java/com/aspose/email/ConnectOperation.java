package com.aspose.email;

class ConnectOperation extends AsyncCommand {
    /**
     * Initializes a new instance of this class.
     *
     * @param connection Connection instance
     */
    public ConnectOperation(IConnection connection) {
        super(StringDecoder.decode(new byte[]{}), connection);
    }

    /**
     * Initializes a new instance of this class.
     *
     * @param client Credentials client instance
     */
    public ConnectOperation(CredentialsByHostClient client) {
        super(StringDecoder.decode(new byte[]{}), client);
    }

    /**
     * Executes the command.
     */
    @Override
    void execute() {
        ImapDefaultCommand command = new ImapDefaultCommand(this);
        command.processSynchronously();
    }
}
