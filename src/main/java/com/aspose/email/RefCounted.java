package com.aspose.email;

/**
 * Intended for classes that need internal reference counting.
 */
abstract class RefCounted
{
    private long refCount = 1L;
    
    /**
     * Intended for classes that need internal reference counting.
     */
    protected RefCounted()
    {
    }
    
    /**
     * Increases the internal reference count.
     */
    public final void retain()
    {
        refCount += 1L;
    }
    
    /**
     * Called when the reference count drops to zero.
     */
    protected void onZero()
    {
    }
    
    /**
     * Reduces the internal reference count.
     */
    public final void release()
    {
        if ((refCount -= 1L) == 0L)
        {
            onZero();
        }
    }
}
