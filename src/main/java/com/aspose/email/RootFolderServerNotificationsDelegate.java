package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class RootFolderServerNotificationsDelegate extends EventHandler {
    final RootFolderServerNotificationsEvent event;

    RootFolderServerNotificationsDelegate(RootFolderServerNotificationsEvent event) {
        this.event = event;
    }

    public void invokeAll(Object sender, ServerNotificationEventArgs value) {
        for (EventHandler callback : (ArrayList<EventHandler>) event.invocationList) {
            callback.invoke(sender, value);
        }
    }

    @Override
    public void invoke(Object sender, EventArgs event) {
        invokeAll(sender, (ServerNotificationEventArgs) event);
    }
}
