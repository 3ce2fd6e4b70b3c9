/*
 * Value-type handle over an optional CancellationTokenSource, with every query and setter
 * delegating to that source. A token made with the no-argument constructor has no source, so it
 * reports no cancellation, cannot be canceled, and ignores setters and registrations. A source
 * creates its token through the package-private constructor. Copies share the same source
 * reference, and tokens compare equal when their sources are equal, so copies observe the same
 * cancellation state.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;
import com.aspose.email.system.threading.WaitHandle;

/**
 * <b>CancellationToken</b> is used for monitoring cancellation status.
 * 
 */
class CancellationToken extends Struct
{
    /**
     * Shared token created without a source, so its queries return false and its setters do
     * nothing.
     */
    private static CancellationToken DEFAULT = new CancellationToken();
    
    /**
     * Gets default token.
     * 
     * @return The default token.
     */
    public static CancellationToken getDefault()
    {
        return DEFAULT;
    }
    
    /**
     * Constructor.
     */
    public CancellationToken()
    {
    }

    CancellationToken(CancellationTokenSource source)
    {
        this.source = source;
    }
    
    private CancellationTokenSource source;
    
    /**
     * Gets flag indicating whether cancellation is requested.
     * 
     * @return Value.
     */
    public final boolean isCancelRequested()
    {
        if ((source != null) && source.isCancelRequested())
        {
            return true;
        }
        
        return false;
        
    }
    
    /**
     * Gets flag indicating whether the token can be canceled, i.e. it comes from a source.
     * 
     * @return <b>true</b> if the token has a cancellation source, otherwise <b>false</b>.
     */
    public final boolean canBeCanceled()
    {
        return source != null;
    }
    
    /**
     * Gets flag indicating whether cancellation is active.
     * 
     * @return <b>true</b> if cancellation is active, otherwise <b>false</b>.
     */
    public final boolean isCanceling()
    {
        if ((source != null) && source.isCanceling())
        {
            return true;
        }
        
        return false;
        
    }
    
    /**
     * Like setWaitHandle below, this forwards to the source and is silently dropped when the token
     * has none.
     */
    final void setCanceling(boolean value)
    {
        if (source != null)
        {
            source.setCanceling(value);
        }
        
    }
    
    final void setWaitHandle(WaitHandle handle)
    {
        if (source != null)
        {
            source.setWaitHandle(handle);
        }
        
    }
    
    /**
     * The order of checks matters. A sourceless token returns first, so even a null callback is
     * accepted there. With a source, disposal is checked before null, and a valid callback
     * replaces any earlier one because the source keeps a single callback.
     */
    final void register(CancellationCallback callback)
    {
        if ((source == null))
        {
            return;
        }
        
        if (source.isDisposed())
        {
            throw new ObjectDisposedException("Cancellation token source is disposed");
        }
        
        if ((callback == null))
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {}));
        }
        
        source.setCallback(callback);
        
    }
    
    /**
     * Copies only the source reference, so the destination then shares this token's cancellation
     * state.
     */
    public void copyTo(CancellationToken dstValue)
    {
        dstValue.source = this.source;
    }
    
    public CancellationToken duplicate()
    {
        CancellationToken dstValue = new CancellationToken();
        copyTo(dstValue);
        return dstValue;
    }
    
    @Override
    public Object clone()
    {
        return duplicate();
    }

    private boolean sameSourceAs(CancellationToken other)
    {
        return ObjectHelper.equalsObjects(other.source, this.source);
    }
    
    @Override
    public boolean equals(Object other)
    {
        // The assertion rejects null only when assertions are enabled; otherwise the reference
        // check below returns false for null.
        assert other != null;

        if (ObjectHelper.referenceEquals(null, other))
            return false;
        
        if (ObjectHelper.referenceEquals(this, other))
            return true;
        
        if (!(other instanceof CancellationToken))
            return false;
        
        return sameSourceAs((CancellationToken)other);
    }
    
    @Override
    public Object Clone()
    {
        return duplicate();
    }
    
    @Override
    public void CloneTo(Object dstValue)
    {
        copyTo((CancellationToken)dstValue);
    }
    
}
