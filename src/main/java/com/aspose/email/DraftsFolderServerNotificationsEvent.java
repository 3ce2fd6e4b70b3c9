package com.aspose.email;

import com.aspose.email.system.Event;

class DraftsFolderServerNotificationsEvent extends Event {
    final EWSClient client;

    DraftsFolderServerNotificationsEvent(EWSClient client) {
        this.client = client;
        com.aspose.email.DraftsFolderServerNotificationsDelegate = new DraftsFolderServerNotificationsDelegate(this);
    }
}
