/*
 * Registers an outbox notification event with its client; construction installs the delegate that
 * dispatches through this event's handler list.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class OutboxFolderServerNotificationsEvent extends Event {
    final EWSClient client;

    OutboxFolderServerNotificationsEvent(EWSClient client) {
        this.client = client;
        client.OutboxFolderServerNotificationsDelegate = new OutboxFolderServerNotificationsDelegate(this);
    }
}
