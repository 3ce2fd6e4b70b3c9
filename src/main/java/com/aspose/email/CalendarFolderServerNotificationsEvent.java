/*
 * Creating the event installs a delegate over its handlers on the client, so the client's
 * notifications reach them.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class CalendarFolderServerNotificationsEvent extends Event
{
    final EWSClient client;
    
    CalendarFolderServerNotificationsEvent(EWSClient client) 
    {
        this.client = client;
        
        client.CalendarFolderServerNotificationsDelegate = new CalendarFolderServerNotificationsDelegate(this);

    }
}
