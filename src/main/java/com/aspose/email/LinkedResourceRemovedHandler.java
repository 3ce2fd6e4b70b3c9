/*
 * Forwards a removal notification from the collection to every handler registered on the owning
 * event, passing along the same sender and arguments.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class LinkedResourceRemovedHandler extends EventHandler
{
    final LinkedResourceRemovedEvent owner;
    
    LinkedResourceRemovedHandler(LinkedResourceRemovedEvent owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void invoke(Object sender, EventArgs e)
    {
        // The arguments are cast to LinkedResourceRemovedEventArgs, so other argument types cause
        // a ClassCastException.
        handle(sender, (LinkedResourceRemovedEventArgs) e);
    }
    
    public void handle(Object sender, LinkedResourceRemovedEventArgs e)
    {
        for (EventHandler handler : (ArrayList<EventHandler>) owner.invocationList)
        {
            handler.invoke(sender, e);
        }
    }
}
