/*
 * Packages one MailServerValidatingEventHandler call so it can run asynchronously: the constructor
 * hands the delegate, callback and state to AsyncCall and keeps the handler, sender and arguments,
 * which execute later passes to the handler's invoke.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class MailServerValidatingAsyncCall extends com.aspose.email.internal.async.AsyncCall {
    final MailServerValidatingEventHandler handler;
    final Object sender;
    final MailServerValidatingEventArgs eventArgs;

    MailServerValidatingAsyncCall(MailServerValidatingEventHandler handler, Delegate method, AsyncCallback callback, Object stateObject, Object sender, MailServerValidatingEventArgs eventArgs) {
        super(method, callback, stateObject);
        this.handler = handler;
        this.sender = sender;
        this.eventArgs = eventArgs;
    }

    @Override
    public void execute() {
        this.handler.invoke(this.sender, this.eventArgs);
    }
}
