package com.aspose.email;

class HostConnection extends AsyncCommand {
    public HostConnection(NetworkConnection connection) {
        super(beh.a(new byte[]{}), connection.getSettings().getClient());
        setTransport(connection);
    }

    public HostConnection(IConnection connection) {
        super(beh.a(new byte[]{}), connection);
    }

    public HostConnection(CredentialsByHostClient client) {
        super(beh.a(new byte[]{}), client);
    }

    @Override
    void execute() {
        ExchangeSession session;
        session = new ExchangeSession(this);
        session.processSynchronously();
    }
}
