/*
 * Relays a server notification to each handler in the event's invocation list, in list order,
 * passing the sender and arguments unchanged.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class CalendarFolderServerNotificationsDelegate extends EventHandler {
    final CalendarFolderServerNotificationsEvent event;

    CalendarFolderServerNotificationsDelegate(CalendarFolderServerNotificationsEvent event) {
        this.event = event;
    }

    public void invokeAll(Object sender, ServerNotificationEventArgs value) {
        for (EventHandler callback : (ArrayList<EventHandler>) event.invocationList) {
            callback.invoke(sender, value);
        }
    }

    @Override
    public void invoke(Object sender, EventArgs event) {
        // Arguments that are not ServerNotificationEventArgs fail this cast with
        // ClassCastException.
        invokeAll(sender, (ServerNotificationEventArgs) event);
    }
}
