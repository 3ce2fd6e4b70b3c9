/*
 * Constructing the event installs a TasksNotificationHandler as the client's
 * TasksFolderServerNotificationsDelegate, routing notifications to subscribers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class TasksNotificationEvent extends Event
{
    final EWSClient client;
    
    TasksNotificationEvent(EWSClient client) 
    {
        this.client = client;
        
        client.TasksFolderServerNotificationsDelegate = new TasksNotificationHandler(this);

    }
}
