/*
 * Fans one server notification out to every handler registered on the owning contacts-folder
 * event. invoke narrows the generic arguments, and invokeAll calls each handler in list order with
 * the same sender and arguments.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class ContactsFolderServerNotificationsDelegate extends EventHandler {
    final ContactsFolderServerNotificationsEvent owner;

    ContactsFolderServerNotificationsDelegate(ContactsFolderServerNotificationsEvent owner) {
        this.owner = owner;
    }

    public void invokeAll(Object sender, ServerNotificationEventArgs value) {
        // The list is read from the owner on every dispatch, so handlers registered later are
        // included; an exception from one handler skips the rest.
        for (EventHandler callback : (ArrayList<EventHandler>) owner.invocationList) {
            callback.invoke(sender, value);
        }
    }

    @Override
    public void invoke(Object sender, EventArgs event) {
        invokeAll(sender, (ServerNotificationEventArgs) event);
    }
}
