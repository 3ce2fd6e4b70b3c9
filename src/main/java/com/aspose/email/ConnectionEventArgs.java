package com.aspose.email;

import com.aspose.email.system.EventArgs;

/**
 * The data of an event about a connection of a client (created, being removed, shut down):
 * the connection (the session) it is about.
 */
class ConnectionEventArgs extends EventArgs
{
    private final NetworkConnection session;

    ConnectionEventArgs(NetworkConnection session)
    {
        this.session = session;
    }

    /**
     * Gets the connection the event is about.
     */
    final NetworkConnection getSession()
    {
        return session;
    }
}
