/*
 * Packages a DomainValidatingEventHandler call so the AsyncInvocation base can run it later. The
 * delegate, callback and async state go to the base. execute passes the stored state and event
 * arguments to the handler.
 */
package com.aspose.email;

import com.aspose.email.internal.delegates.AsyncInvocation;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

/**
 * Internal class to support asynchronous invocation of a DomainValidatingEventHandler.
 */
class DomainValidatingAsyncResult extends AsyncInvocation
{
    final Object state;
    final DomainValidatingEventArgs eventArgs;
    final DomainValidatingEventHandler handler;

    DomainValidatingAsyncResult(DomainValidatingEventHandler handler, Delegate delegate, AsyncCallback asyncCallback, Object asyncState, Object state, DomainValidatingEventArgs eventArgs)
    {
        super(delegate, asyncCallback, asyncState);
        this.handler = handler;
        this.state = state;
        this.eventArgs = eventArgs;
    }

    @Override
    public void execute()
    {
        handler.invoke(state, eventArgs);
    }
}
