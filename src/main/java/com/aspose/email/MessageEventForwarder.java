/*
 * Forwards any event, with its sender and untyped arguments, to MailMessage.access$1200 for the
 * held message; invoke performs no cast.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class MessageEventForwarder extends EventHandler {
    final MailMessage message;

    MessageEventForwarder(MailMessage message) {
        this.message = message;
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        MailMessage.access$1200(this.message, sender, e);
    }
}
