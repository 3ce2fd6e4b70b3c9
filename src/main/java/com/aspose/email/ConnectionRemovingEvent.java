/*
 * Event whose constructor installs a dispatcher for it as the owning pool's connection-removing
 * handler, which removeConnections and dispose raise.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class ConnectionRemovingEvent extends Event
{
    final ConnectionPool owner;

    ConnectionRemovingEvent(ConnectionPool owner)
    {
        this.owner = owner;
        this.owner.connectionRemovingHandler = new ConnectionRemovingDispatcher(this);
    }
}
