package com.aspose.email.internal.fonttables;

/**
 * How a font's character codes are to be read: the cmap platform and encoding IDs it was mapped
 * with, and whether it is a symbol font.
 */
public class FontEncoding {
    private final int platformId;
    private final int encodingId;

    public FontEncoding(int platformId, int encodingId) {
        this.platformId = platformId;
        this.encodingId = encodingId;
    }

    public final int getPlatformId() {
        return platformId;
    }

    public final int getEncodingId() {
        return encodingId;
    }

    /**
     * Platform 3 (Windows) with encoding 0 marks a symbol font.
     */
    public final boolean isSymbol() {
        return platformId == 3 && encodingId == 0;
    }
}
