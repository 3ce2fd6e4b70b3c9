/*
 * Implements a one-shot dispose pattern in which dispose runs disposeCore, calling the
 * releaseUnmanaged hook and then releaseManaged, and then suppresses finalization. Subclasses
 * override the hooks and call checkNotDisposed before touching released state.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.GC;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ObjectDisposedException;

public class Disposable implements IDisposable {
    private boolean disposed;

    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void dispose() {
        disposeCore(true);
        GC.suppressFinalize(this);
    }

    protected void releaseManaged() {
    }

    protected void releaseUnmanaged() {
    }

    public void checkNotDisposed() {
        if (isDisposed()) {
            throw new ObjectDisposedException(ObjectHelper.typeOf(this).getName());
        }
    }

    private void disposeCore(boolean disposing) {
        if (!this.disposed) {
            try {
                releaseUnmanaged();
                if (disposing) {
                    releaseManaged();
                }
            } finally {
                // Set in finally so a hook that throws still marks the object disposed, and later
                // dispose calls skip both hooks.
                this.disposed = true;
            }
        }
    }
}
