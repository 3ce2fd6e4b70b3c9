/*
 * Sets up a pool of POP3 connections. The constructor gives the base pool two authenticators and
 * the default port 110, and each new connection is a Pop3MessageListCommand built from this pool's
 * endpoints and logger. The STARTTLS and UIDL capability flags live here, so every connection
 * shares them; Pop3LogoutCommand sets them while it reads the server capabilities.
 */
package com.aspose.email;

class ConnectionInitializer extends ConnectionPool {
    private final Object lock = new Object();
    /**
     * Boxed so that null means the capabilities have not been read yet. The capability parser only
     * ever sets it to true, so a true value from an earlier connection stays.
     */
    private Boolean startTls;

    private static Authenticator[] createAuthMechanisms() {
        return new Authenticator[] { new CachingCredentialProvider(), new PlusStrippingCredentials() };
    }

    public ConnectionInitializer(Pop3Client pop3Client) {
        super(pop3Client, createAuthMechanisms(), 110);
    }

    @Override
    public String getProtocolName() {
        return StringDecoder.decode(new byte[] {});
    }

    @Override
    protected NetworkConnection createConnection(int connections) {
        return new Pop3MessageListCommand(this, getEndpoints(), getLogger(), connections);
    }

    public Boolean getStartTls() {
        synchronized (lock) {
            return startTls;
        }
    }

    public void setStartTls(boolean value) {
        synchronized (lock) {
            startTls = value;
        }
    }

    private Boolean uidlSupported;

    /**
     * Gets whether the server lists UIDL among its capabilities (null until the capabilities
     * have been read).
     */
    public Boolean getUidlSupported() {
        synchronized (lock) {
            return uidlSupported;
        }
    }

    public void setUidlSupported(boolean value) {
        synchronized (lock) {
            uidlSupported = value;
        }
    }

}
