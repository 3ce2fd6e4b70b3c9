/*
 * Background task that raises the pool's connection-created handler, with the pool's client as
 * sender and the first element of the shared array as the new connection.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.BackgroundTask;

class ConnectionCreatedNotification extends BackgroundTask
{
    final NetworkConnection[] connections;
    final ConnectionPool owner;

    ConnectionCreatedNotification(ConnectionPool owner, NetworkConnection[] connections)
    {
        this.owner = owner;
        this.connections = connections;
    }

    @Override
    public void execute(Object state)
    {
        this.owner.connectionCreatedHandler.invoke(this.owner.getClient(), new ConnectionEventArgs(this.connections[0]));
    }
}
