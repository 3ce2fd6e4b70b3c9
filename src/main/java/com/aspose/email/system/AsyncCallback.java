package com.aspose.email.system;

/**
 * References a method to be called when a corresponding asynchronous operation completes.
 */
public abstract class AsyncCallback extends MulticastDelegate {
    public abstract void invoke(IAsyncResult ar);
}
