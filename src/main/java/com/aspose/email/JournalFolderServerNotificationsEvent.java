/*
 * Connects a journal notification event to its client; building it installs a delegate that
 * dispatches through this event's handler list.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class JournalFolderServerNotificationsEvent extends Event {
    final EWSClient client;

    JournalFolderServerNotificationsEvent(EWSClient client) {
        this.client = client;
        client.JournalFolderServerNotificationsDelegate = new JournalFolderServerNotificationsDelegate(this);
    }
}
