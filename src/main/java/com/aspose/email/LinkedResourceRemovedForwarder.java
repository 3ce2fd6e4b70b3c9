/*
 * Forwards linked-resource-removed events for the held MailMessage: invoke narrows the arguments,
 * and onLinkedResourceRemoved passes them and the sender to MailMessage.access$1400.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class LinkedResourceRemovedForwarder extends EventHandler {
    final MailMessage message;

    LinkedResourceRemovedForwarder(MailMessage message) {
        this.message = message;
    }

    public void onLinkedResourceRemoved(Object sender, LinkedResourceRemovedEventArgs e) {
        MailMessage.access$1400(this.message, sender, e);
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        // Arguments of any other EventArgs type raise ClassCastException here.
        onLinkedResourceRemoved(sender, (LinkedResourceRemovedEventArgs) e);
    }
}
