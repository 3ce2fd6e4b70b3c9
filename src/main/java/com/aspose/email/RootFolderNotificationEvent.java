/*
 * Constructing the event installs a RootFolderNotificationHandler as the client's
 * RootFolderServerNotificationsDelegate, routing notifications to this event's subscribers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class RootFolderNotificationEvent extends Event
{
    final EWSClient client;
    
    RootFolderNotificationEvent(EWSClient client) 
    {
        this.client = client;
        
        client.RootFolderServerNotificationsDelegate = new RootFolderNotificationHandler(this);

    }
}
