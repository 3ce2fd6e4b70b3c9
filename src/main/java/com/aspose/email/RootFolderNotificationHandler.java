/*
 * Passes a server notification to each handler in the owning event's invocation list, in list
 * order. invoke first casts the generic EventArgs to ServerNotificationEventArgs, so any other
 * argument type throws ClassCastException.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class RootFolderNotificationHandler extends EventHandler
{
    public void raiseNotification(java.lang.Object sender, ServerNotificationEventArgs e)
    {
        for (EventHandler client : (java.util.ArrayList<EventHandler>)owner.invocationList)
        {
            EventHandler eventHandler = client;

            eventHandler.invoke(sender, e);
        }
    }    
    
    final RootFolderNotificationEvent owner;
    
    RootFolderNotificationHandler(RootFolderNotificationEvent owner) 
    {
        this.owner = owner;
        
    }

    @Override
    public void invoke(java.lang.Object sender, EventArgs e)
    {
        raiseNotification(sender, (ServerNotificationEventArgs)e);
    }    
}
