/*
 * Raises one MessageAddedEventHandler as an asynchronous invocation: the constructor keeps the
 * sender and event arguments and gives continuation, callback and state to the AsyncInvocation
 * base, and execute calls the handler with them.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.AsyncInvocation;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class MessageAddedAsyncResult extends AsyncInvocation
{
    final Object sender;

    final MessageAddedEventArgs args;

    final MessageAddedEventHandler handler;

    MessageAddedAsyncResult(MessageAddedEventHandler handler, Delegate continuation, AsyncCallback callback, Object state, Object sender, MessageAddedEventArgs args)
    {
        super(continuation, callback, state);
        this.handler = handler;
        this.sender = sender;
        this.args = args;
    }

    @Override
    public void execute()
    {
        handler.invoke(sender, args);
    }
}
