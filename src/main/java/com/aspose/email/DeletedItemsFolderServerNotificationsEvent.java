/*
 * Binds a deleted-items notification event to its client; constructing it installs the delegate
 * that dispatches through this event's handlers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class DeletedItemsFolderServerNotificationsEvent extends Event {
    final EWSClient client;

    DeletedItemsFolderServerNotificationsEvent(EWSClient client) {
        this.client = client;
        client.DeletedItemsFolderServerNotificationsDelegate = new DeletedItemsFolderServerNotificationsDelegate(this);
    }
}
