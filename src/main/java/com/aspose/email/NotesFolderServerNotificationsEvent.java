package com.aspose.email;

import com.aspose.email.system.Event;

class NotesFolderServerNotificationsEvent extends Event {
    final EWSClient client;

    NotesFolderServerNotificationsEvent(EWSClient client) {
        this.client = client;
        com.aspose.email.NotesFolderServerNotificationsDelegate = new NotesFolderServerNotificationsDelegate(this);
    }
}
