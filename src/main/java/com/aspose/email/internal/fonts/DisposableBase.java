/*
 * Base for disposable font collections that hold a FontCatalog in resource, which subclasses set.
 * dispose runs release(true) and then suppresses finalization, while finalize runs release(false);
 * the base release does nothing.
 */
package com.aspose.email.internal.fonts;

import com.aspose.email.internal.contracts.GC;
import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.fontcache.FontCatalog;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;

public abstract class DisposableBase implements IDisposable {
    protected FontCatalog resource;

    public FontFamily[] getItems() {
        // Reading items before a subclass has set resource throws an ArgumentException.
        if (this.resource == null) {
            throw new ArgumentException("Parameter is not valid");
        }

        FontFamily[] result = null;
        // The font families are read while holding the catalog's monitor.
        synchronized (this.resource) {
            result = this.resource.getFontFamilies();
        }

        return result;
    }

    @Override
    public void dispose() {
        this.release(true);
        GC.suppressFinalize(this);
    }

    protected void release(boolean disposing) {

    }

    @SuppressWarnings("deprecation")
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        this.release(false);
    }

    public FontCatalog getResource() {
        return resource;
    }
}
