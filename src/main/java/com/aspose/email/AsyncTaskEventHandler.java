/*
 * Fans a single invoke call out to every handler in the linked AsyncTaskEvent's invocation list,
 * in list order, with the same target and arguments.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class AsyncTaskEventHandler extends EventHandler
{
    /**
     * The list is read through this event on each invoke, not copied here.
     */
    final AsyncTaskEvent event;
    AsyncTaskEventHandler(AsyncTaskEvent event)
    {
        super();
        this.event = event;
    }
    @Override
    public void invoke(Object target, EventArgs e)
    {
        // calls every subscribed handler; a failing handler does not stop the others
        for (EventHandler handler : (ArrayList<EventHandler>) event.invocationList)
        {
            try
            {
                handler.invoke(target, e);
            }
            catch (Throwable exception)
            { }
        }
    }

}
