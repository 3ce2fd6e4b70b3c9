/*
 * Passes pool events on to a client: invoke casts the arguments to connection event arguments,
 * which throws ClassCastException for any other kind, and calls the client's onEvent with the
 * original sender.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class ClientEventForwarder extends EventHandler
{
    final CredentialsByHostClient client;
    final ConnectionPool owner;

    ClientEventForwarder(ConnectionPool owner, CredentialsByHostClient client)
    {
        this.owner = owner;
        this.client = client;
    }

    public void forwardEvent(Object sender, ConnectionEventArgs args)
    {
        this.client.onEvent(sender, args);
    }

    @Override
    public void invoke(Object sender, EventArgs args)
    {
        this.forwardEvent(sender, (ConnectionEventArgs)args);
    }
}
