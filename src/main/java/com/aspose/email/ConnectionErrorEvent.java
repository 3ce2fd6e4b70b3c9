/*
 * Event whose constructor installs a dispatcher for it as the owning pool's connection-error
 * handler.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class ConnectionErrorEvent extends Event
{
    final ConnectionPool owner;

    ConnectionErrorEvent(ConnectionPool owner)
    {
        this.owner = owner;
        this.owner.connectionErrorHandler = new ConnectionErrorDispatcher(this);
    }
}
