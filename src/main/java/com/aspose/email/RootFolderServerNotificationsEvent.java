package com.aspose.email;

import com.aspose.email.system.Event;

class RootFolderServerNotificationsEvent extends Event
{
    final EWSClient client;
    
    RootFolderServerNotificationsEvent(EWSClient client) 
    {
        this.client = client;
        
        client.CalendarFolderServerNotificationsDelegate = new RootFolderServerNotificationsDelegate(this);

    }
}
