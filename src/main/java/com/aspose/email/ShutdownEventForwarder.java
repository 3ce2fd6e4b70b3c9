/*
 * Passes the owning pool's events to its client: invoke casts the arguments to connection event
 * arguments and calls the client's onEvent with the original sender.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class ShutdownEventForwarder extends EventHandler
{
    final ConnectionPool owner;

    ShutdownEventForwarder(ConnectionPool owner)
    {
        this.owner = owner;
    }

    public void forwardEvent(Object sender, ConnectionEventArgs args)
    {
        this.owner.client.onEvent(sender, args);
    }

    @Override
    public void invoke(Object sender, EventArgs args)
    {
        this.forwardEvent(sender, (ConnectionEventArgs)args);
    }
}
