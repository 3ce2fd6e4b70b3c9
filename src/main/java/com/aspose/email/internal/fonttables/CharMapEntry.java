package com.aspose.email.internal.fonttables;

/**
 * One mapped character of a font: its glyph index and the glyph's horizontal metrics in font
 * units.
 */
public class CharMapEntry {
    private final char character;
    private final int glyphIndex;
    private final int advanceWidth;
    private final short leftSideBearing;

    public CharMapEntry(char character, int glyphIndex, int advanceWidth, short leftSideBearing) {
        this.character = character;
        this.glyphIndex = glyphIndex;
        this.advanceWidth = advanceWidth;
        this.leftSideBearing = leftSideBearing;
    }

    public final char getCharacter() {
        return character;
    }

    public final int getGlyphIndex() {
        return glyphIndex;
    }

    public final int getAdvanceWidth() {
        return advanceWidth;
    }

    public final short getLeftSideBearing() {
        return leftSideBearing;
    }
}
