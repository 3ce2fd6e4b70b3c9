package com.aspose.email;

import com.aspose.email.system.Event;

class RootFolderServerNotificationsEvent2 extends Event {
    final EWSClient client;

    RootFolderServerNotificationsEvent2(EWSClient client) {
        this.client = client;
        client.ContactsFolderServerNotificationsDelegate = new ContactsFolderServerNotificationsDelegate(this);
    }
}
