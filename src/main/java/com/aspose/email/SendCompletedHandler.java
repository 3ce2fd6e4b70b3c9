/*
 * Queued task that reports one handled message; when the queue runs it, it invokes the stored
 * handler with itself as sender and the message wrapped in MailMessageEventArgs.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.QueuedTask;
import com.aspose.email.system.EventHandler;

class SendCompletedHandler extends QueuedTask
{
    SendCompletedHandler(SmtpSendCommand owner, EventHandler h, MailMessage message)
    {
        super();

        this.owner = owner;
        handler = h;
        this.message = message;
    }

    final EventHandler handler;
    final MailMessage message;
    final SmtpSendCommand owner;


    @Override
    public void run(Object arg)
    {
        handler.invoke(this, new MailMessageEventArgs(message));
    }
}
