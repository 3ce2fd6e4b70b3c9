/*
 * Adapts the generic EventHandler to AlternateViewCollection. invoke casts the event arguments to
 * LinkedResourceRemovedEventArgs and passes the sender and the arguments on to the collection's
 * onLinkedResourceRemoved.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class LinkedResourceRemovedHandler3 extends EventHandler {
    final AlternateViewCollection alternateViews;

    LinkedResourceRemovedHandler3(AlternateViewCollection parameter) {
        this.alternateViews = parameter;
    }

    public void onLinkedResourceRemoved(Object sender,
            LinkedResourceRemovedEventArgs e) {
        alternateViews.onLinkedResourceRemoved(sender, e);
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        // Any other EventArgs subtype makes this cast throw ClassCastException.
        onLinkedResourceRemoved(sender, (LinkedResourceRemovedEventArgs) e);
    }
}
