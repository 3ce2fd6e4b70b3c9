/*
 * Fans one linked-resource-removed event out to every handler in the owning event's
 * invocationList, in list order; invoke narrows the arguments first.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class MulticastLinkedResourceHandler extends EventHandler {
    final AlternateViewResourceRemovedEvent owner;

    MulticastLinkedResourceHandler(AlternateViewResourceRemovedEvent owner) {
        this.owner = owner;
    }

    public void invokeAll(Object sender, LinkedResourceRemovedEventArgs e) {
        // An exception thrown by one handler stops the handlers after it.
        for (EventHandler handler : (ArrayList<EventHandler>) this.owner.invocationList) {
            EventHandler current = handler;
            current.invoke(sender, e);
        }
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        invokeAll(sender, (LinkedResourceRemovedEventArgs) e);
    }
}
