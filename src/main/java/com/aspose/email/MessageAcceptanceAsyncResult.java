/*
 * Runs one MessageAcceptanceCallback on a MapiMessage as an asynchronous invocation: continuation,
 * completion callback and state go to the AsyncInvocation base, and execute passes the callback's
 * return value to its pushResult.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.AsyncInvocation;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class MessageAcceptanceAsyncResult extends AsyncInvocation
{
    final MapiMessage message;

    final MessageAcceptanceCallback callback;

    MessageAcceptanceAsyncResult(MessageAcceptanceCallback callback, Delegate continuation, AsyncCallback callbackDelegate, Object state, MapiMessage message)
    {
        super(continuation, callbackDelegate, state);
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void execute()
    {
        callback.pushResult(callback.invoke(message));
    }
}
