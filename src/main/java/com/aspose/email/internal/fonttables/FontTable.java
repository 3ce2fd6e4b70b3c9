package com.aspose.email.internal.fonttables;

/**
 * Base of the parsed tables of a TrueType/OpenType font file (cmap and the others).
 */
public abstract class FontTable {
    protected FontTable() {
    }
}
