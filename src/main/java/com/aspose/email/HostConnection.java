/*
 * AsyncCommand whose execute runs a new ExchangeSession wrapping itself, synchronously. It can be
 * built from a NetworkConnection (also set as transport), an IConnection, or a
 * CredentialsByHostClient.
 */
package com.aspose.email;

class HostConnection extends AsyncCommand {
    public HostConnection(NetworkConnection connection) {
        super(StringDecoder.decode(new byte[]{}), connection.getSettings().getClient());
        setTransport(connection);
    }

    public HostConnection(IConnection connection) {
        super(StringDecoder.decode(new byte[]{}), connection);
    }

    public HostConnection(CredentialsByHostClient client) {
        super(StringDecoder.decode(new byte[]{}), client);
    }

    @Override
    void execute() {
        new ExchangeSession(this).processSynchronously();
    }
}
