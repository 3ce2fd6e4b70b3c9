/*
 * Constructing the event installs a SentItemsNotificationHandler as the client's
 * SentItemsFolderServerNotificationsDelegate, routing notifications to this event's subscribers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class SentItemsNotificationEvent extends Event
{
    final EWSClient client;
    
    SentItemsNotificationEvent(EWSClient client) 
    {
        this.client = client;
        
        client.SentItemsFolderServerNotificationsDelegate = new SentItemsNotificationHandler(this);

    }
}
