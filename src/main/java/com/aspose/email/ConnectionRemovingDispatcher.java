/*
 * Fans a connection-removing notification out to every handler on its event, in list order. invoke
 * first casts the arguments to connection event arguments, so raising it with other EventArgs
 * throws ClassCastException.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class ConnectionRemovingDispatcher extends EventHandler
{
    final ConnectionRemovingEvent event;

    ConnectionRemovingDispatcher(ConnectionRemovingEvent event)
    {
        this.event = event;
    }

    public void dispatch(Object sender, ConnectionEventArgs args)
    {
        for (EventHandler handler : (ArrayList<EventHandler>)this.event.invocationList)
        {
            handler.invoke(sender, args);
        }

    }

    @Override
    public void invoke(Object sender, EventArgs args)
    {
        this.dispatch(sender, (ConnectionEventArgs)args);
    }
}
