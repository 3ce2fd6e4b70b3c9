package com.aspose.email.internal.xmlschema;

import java.util.ArrayList;

/**
 * An event with any number of handlers: add and remove change the invocation list, and the
 * handler from getHandler calls every handler in list order.
 */
public class MulticastEvent
{
    /** The handlers in the order they were added. */
    final ArrayList<EventHandler2> invocationList = new ArrayList<EventHandler2>();

    public synchronized void add(EventHandler2 handler)
    {
        if (handler != null)
        {
            invocationList.add(handler);
        }
    }

    /** Removes the last-added occurrence of the handler, as removing a delegate does. */
    public synchronized void remove(EventHandler2 handler)
    {
        int index = invocationList.lastIndexOf(handler);
        if (index >= 0)
        {
            invocationList.remove(index);
        }
    }

    public synchronized boolean isEmpty()
    {
        return invocationList.isEmpty();
    }

    /** One handler that forwards each call to the whole list. */
    public EventHandler2 getHandler()
    {
        return new MulticastHandler(this);
    }
}
