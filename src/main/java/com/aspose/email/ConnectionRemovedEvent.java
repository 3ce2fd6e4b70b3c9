/*
 * Event whose constructor installs a dispatcher for it as the owning pool's connection-removed
 * handler.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class ConnectionRemovedEvent extends Event
{
    final ConnectionPool owner;

    ConnectionRemovedEvent(ConnectionPool owner)
    {
        this.owner = owner;
        this.owner.connectionRemovedHandler = new ConnectionRemovedDispatcher(this);
    }
}
