/*
 * Attaches an inbox notification event to its client; construction sets the client's inbox
 * delegate to one reading this event's handlers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class InboxFolderServerNotificationsEvent extends Event {
    final EWSClient client;

    InboxFolderServerNotificationsEvent(EWSClient client) {
        this.client = client;
        client.InboxFolderServerNotificationsDelegate = new InboxFolderServerNotificationsDelegate(this);
    }
}
