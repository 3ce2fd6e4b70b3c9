/*
 * Pairs a cmap subtable's platform, encoding and format with its glyph map, which starts as a
 * SegmentTable over the given font table and can be replaced by the caller.
 */
package com.aspose.email.internal.fonttables;

class CmapEntry {

    public int platformId;
    public int encodingId;
    public int format;
    public com.aspose.email.internal.cmap.CmapTable glyphMap;

    public CmapEntry(int platformId, int encodingId, int format, FontTable fontTable) {
        this.platformId = platformId;
        this.encodingId = encodingId;
        this.format = format;
        this.glyphMap = new com.aspose.email.internal.cmap.SegmentTable(platformId, encodingId, fontTable);
    }
}
