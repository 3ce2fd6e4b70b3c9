/*
 * Event bound to one EWSClient; constructing it hooks itself into that client.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class ContactsFolderServerNotificationsEvent extends Event {
    final EWSClient client;

    ContactsFolderServerNotificationsEvent(EWSClient client) {
        this.client = client;
        // Overwrites any delegate the client already held, so the most recently built event is the
        // one wired in.
        client.ContactsFolderServerNotificationsDelegate = new ContactsFolderServerNotificationsDelegate(this);
    }
}
