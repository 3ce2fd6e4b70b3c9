package com.aspose.email.internal.fonttables;

import com.aspose.email.system.io.Stream;

/**
 * Where the bytes of a font file come from.
 */
public abstract class FontSource {
    protected FontSource() {
    }

    /**
     * A new stream over the font data, positioned at its start; the caller closes it.
     */
    public abstract Stream openStream();

    /**
     * True when the font data can be opened.
     */
    public abstract boolean exists();
}
