/*
 * Event whose constructor installs a dispatcher for it as the owning pool's connection-created
 * handler.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class ConnectionCreatedEvent extends Event
{
    final ConnectionPool owner;

    ConnectionCreatedEvent(ConnectionPool owner)
    {
        this.owner = owner;
        this.owner.connectionCreatedHandler = new ConnectionCreatedDispatcher(this);
    }
}
