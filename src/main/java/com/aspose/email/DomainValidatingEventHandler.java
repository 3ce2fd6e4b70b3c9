/*
 * Abstract delegate for domain-validation callbacks. Subclasses implement invoke; beginInvoke
 * packs the sender and arguments with this handler into a DomainValidatingAsyncResult for
 * AsyncInvoker, and endInvoke passes that result back to AsyncInvoker to finish the call.
 */
package com.aspose.email;

public abstract class DomainValidatingEventHandler extends com.aspose.email.system.MulticastDelegate
{
    public abstract void invoke(Object sender, DomainValidatingEventArgs e);

    public final com.aspose.email.system.IAsyncResult beginInvoke(final Object sender, final DomainValidatingEventArgs e, final com.aspose.email.system.AsyncCallback callback, final Object object)
    {
        return com.aspose.email.internal.delegates.AsyncInvoker.beginInvoke(new DomainValidatingAsyncResult (this, this, callback, object, sender, e));
    }

    public final void endInvoke(com.aspose.email.system.IAsyncResult asyncResult)
    {
        com.aspose.email.internal.delegates.AsyncInvoker.endInvoke(this, asyncResult);
    }
}
