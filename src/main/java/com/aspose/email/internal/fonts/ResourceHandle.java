/*
 * Font collection built on creation. It wraps the current font map in a FontCatalog, then fills
 * the catalog with families created from that map, owned by this handle, along with the shared
 * FontCache instance; release adds nothing to the base.
 */
package com.aspose.email.internal.fonts;

import com.aspose.email.internal.fontcache.FontCatalog;
import com.aspose.email.internal.fontcache.FontFamilyCatalog;
import com.aspose.email.internal.fontcache.FontMapHolder;
import com.aspose.email.internal.fonttables.FontCache;

/**
 * Font collection filled with the font families of the current font map.
 */
public final class ResourceHandle extends DisposableBase {
    public ResourceHandle() {
        this.resource = new FontCatalog(FontMapHolder.getFontMap());
        resource.setFontFamilies(FontFamilyCatalog.createFontFamilies(
                this.resource.getFontMap(), this), FontCache.getInstance());
    }

    @Override
    protected final void release(boolean disposing) {
        super.release(disposing);
    }
}
