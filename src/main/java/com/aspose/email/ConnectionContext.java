package com.aspose.email;

/**
 * <p>The connection an operation of a mail client runs on: the pool of connections of the
 * client (its settings) and the id of the session (connection) within that pool.</p>
 */
final class ConnectionContext implements IConnection
{
    private final ConnectionPool settings;
    private final int sessionId;

    ConnectionContext(ConnectionPool settings, int sessionId)
    {
        this.settings = settings;
        this.sessionId = sessionId;
    }

    /**
     * <p>Gets the pool of connections (the settings) the connection belongs to.</p>
     */
    public ConnectionPool getSettings()
    {
        return this.settings;
    }

    /**
     * <p>Gets the id under which the pool keeps the connection.</p>
     */
    public int getSessionId()
    {
        return this.sessionId;
    }
}
