/*
 * Ties a notes notification event to its client; the constructor gives the client a notes delegate
 * bound to this event's handlers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class NotesFolderServerNotificationsEvent extends Event {
    final EWSClient client;

    NotesFolderServerNotificationsEvent(EWSClient client) {
        this.client = client;
        client.NotesFolderServerNotificationsDelegate = new NotesFolderServerNotificationsDelegate(this);
    }
}
