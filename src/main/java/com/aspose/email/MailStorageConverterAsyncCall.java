/*
 * Packages one MailStorageConverter.MailHandler call for asynchronous running: AsyncCall receives
 * the delegate, callback and state, while the handler and message are kept until execute passes
 * the message to invoke.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class MailStorageConverterAsyncCall extends com.aspose.email.internal.async.AsyncCall {
    final MailStorageConverter.MailHandler handler;
    final MailMessage message;

    MailStorageConverterAsyncCall(MailStorageConverter.MailHandler handler, Delegate method, AsyncCallback callback, Object stateObject, MailMessage message) {
        super(method, callback, stateObject);
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void execute() {
        this.handler.invoke(this.message);
    }
}
