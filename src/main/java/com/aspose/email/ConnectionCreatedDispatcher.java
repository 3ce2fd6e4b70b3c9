/*
 * Fans a connection-created notification out to every handler on its event, in list order, with
 * the same sender and arguments; an exception from one handler stops the handlers after it.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class ConnectionCreatedDispatcher extends EventHandler
{
    final ConnectionCreatedEvent event;

    ConnectionCreatedDispatcher(ConnectionCreatedEvent event)
    {
        this.event = event;
    }

    @Override
    public void invoke(Object sender, EventArgs args)
    {
        for (EventHandler handler : (ArrayList<EventHandler>)this.event.invocationList)
        {
            handler.invoke(sender, args);
        }

    }
}
