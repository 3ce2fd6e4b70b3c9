/*
 * Links a drafts notification event to its client; construction replaces the client's drafts
 * delegate with one bound to this event.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class DraftsFolderServerNotificationsEvent extends Event {
    final EWSClient client;

    DraftsFolderServerNotificationsEvent(EWSClient client) {
        this.client = client;
        client.DraftsFolderServerNotificationsDelegate = new DraftsFolderServerNotificationsDelegate(this);
    }
}
