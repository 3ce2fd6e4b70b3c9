package com.aspose.email;

/**
 * <p>A connection of a mail client to its server, as the client's operations take it: the
 * settings it was opened with and the id of its session.</p>
 */
public interface IConnection
{
    /**
     * <p>Gets the settings of the connection.</p>
     *
     * @return The settings.
     */
    ConnectionPool getSettings();

    /**
     * <p>Gets the id of the session of the connection.</p>
     *
     * @return The session id.
     */
    int getSessionId();
}
