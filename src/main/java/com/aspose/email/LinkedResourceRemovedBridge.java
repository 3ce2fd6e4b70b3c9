package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class LinkedResourceRemovedBridge extends EventHandler {
    final MailMessage message;

    LinkedResourceRemovedBridge(MailMessage message) {
        this.message = message;
    }

    public void onLinkedResourceRemoved(Object sender, LinkedResourceRemovedEventArgs e) {
        MailMessage.access$1400(this.message, sender, e);
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        // Any other EventArgs subtype fails here with ClassCastException.
        onLinkedResourceRemoved(sender, (LinkedResourceRemovedEventArgs) e);
    }
}
