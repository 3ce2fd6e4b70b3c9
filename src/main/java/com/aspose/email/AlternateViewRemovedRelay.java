/*
 * Forwards alternate-view-removed events for the held MailMessage: invoke narrows the arguments,
 * and onAlternateViewRemoved passes them and the sender to MailMessage.access$1300.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class AlternateViewRemovedRelay extends EventHandler {
    final MailMessage message;

    AlternateViewRemovedRelay(MailMessage message) {
        this.message = message;
    }

    public void onAlternateViewRemoved(Object sender, AlternateViewRemovedEventArgs e) {
        MailMessage.access$1300(this.message, sender, e);
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        // Arguments of any other EventArgs type raise ClassCastException here.
        onAlternateViewRemoved(sender, (AlternateViewRemovedEventArgs) e);
    }
}
