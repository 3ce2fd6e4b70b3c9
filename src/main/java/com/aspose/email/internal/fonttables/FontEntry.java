package com.aspose.email.internal.fonttables;

/**
 * One face found in a font file: its full (face) name, its family name, where it comes from and
 * where its table directory starts (inside a collection several faces share one file). A
 * preferred entry (TrueType outlines) wins over others of the same face name.
 */
public class FontEntry {
    private final String faceName;
    private final String familyName;
    private final FontSource source;
    private final boolean preferred;
    private final long offset;

    public FontEntry(String faceName, String familyName, FontSource source, boolean preferred, long offset) {
        this.faceName = faceName;
        this.familyName = familyName;
        this.source = source;
        this.preferred = preferred;
        this.offset = offset;
    }

    public final String getFaceName() {
        return faceName;
    }

    public final String getFamilyName() {
        return familyName;
    }

    public final FontSource getSource() {
        return source;
    }

    public final boolean isPreferred() {
        return preferred;
    }

    public final long getOffset() {
        return offset;
    }
}
