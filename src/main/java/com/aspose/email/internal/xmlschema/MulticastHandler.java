/*
 * Fans one event out: invoke passes the same sender and args to each handler in the event's
 * invocation list, in list order.
 */
package com.aspose.email.internal.xmlschema;

import java.util.ArrayList;

class MulticastHandler extends EventHandler2
{
    final MulticastEvent event;
    
    MulticastHandler(MulticastEvent event)
    {
        this.event = event;
    }
    
    @Override
    public void invoke(Object sender, EventArgs2 args)
    {
        for (EventHandler2 handler : event.invocationList)
        {
            handler.invoke(sender, args);
        }
    }
}
