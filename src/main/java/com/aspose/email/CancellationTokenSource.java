/*
 * Holds the state behind a CancellationToken: the requested and canceling flags, a wait handle and
 * one callback. Each of these is guarded by its own lock object, so access to one does not block
 * access to another. The exposed token is created once in the constructor and points back here.
 * cancel() sets the requested flag and runs the callback, and dispose() cancels before marking the
 * source disposed.
 */
package com.aspose.email;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.threading.WaitHandle;

/**
 * <b>CancellationTokenSource</b> represents source of cancellation.
 * 
 */
final class CancellationTokenSource implements IDisposable
{
    private final CancellationToken token;
    
    public CancellationTokenSource()
    {
        token = new CancellationToken(this);
    }

    private final Object cancelRequestLock = new Object();
    
    private boolean cancelRequested;
    
    private final Object cancelingLock = new Object();
    
    private boolean canceling;
    
    private boolean disposed;
    
    private final Object waitHandleLock = new Object();
    
    private WaitHandle waitHandle;
    
    private final Object callbackLock = new Object();
    
    /**
     * Only one callback is kept; setting a new one replaces the previous one.
     */
    private CancellationCallback callback;
    
    final void setCallback(CancellationCallback value)
    {
        synchronized (callbackLock)
        {
            callback = value;
        }
        
    }
    
    private void invokeCallback()
    {
        synchronized (callbackLock)
        {
            // The callback runs while callbackLock is held, so a concurrent setCallback waits
            // until the callback returns.
            if ((callback != null))
            {
                callback.invoke();
            }
            
        }
        
    }
    
    public final boolean isCancelRequested()
    {
        synchronized (cancelRequestLock)
        {
            return cancelRequested;
        }
        
    }
    
    public final void setCancelRequested(boolean value)
    {
        synchronized (cancelRequestLock)
        {
            cancelRequested = value;
        }
        
    }
    
    public final boolean isCanceling()
    {
        synchronized (cancelingLock)
        {
            return canceling;
        }
        
    }
    
    final void setCanceling(boolean value)
    {
        synchronized (cancelingLock)
        {
            canceling = value;
        }
        
    }
    
    final void setWaitHandle(WaitHandle value)
    {
        synchronized (waitHandleLock)
        {
            waitHandle = value;
        }
        
    }
    
    public final CancellationToken getToken()
    {
        return token;
    }
    
    /**
     * A later call finds the flag already set and returns early, so sequential calls run the
     * callback only once.
     */
    public final void cancel()
    {
        if (isCancelRequested())
        {
            return;
        }
        
        setCancelRequested(true);
        invokeCallback();
        
    }
    
    final boolean isDisposed()
    {
        return disposed;
    }
    
    @Override
    public final void dispose()
    {
        cancel();
        disposed = true;
    }
}
