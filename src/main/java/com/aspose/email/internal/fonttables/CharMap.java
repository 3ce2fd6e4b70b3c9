package com.aspose.email.internal.fonttables;

import java.util.HashMap;

/**
 * The characters a font maps to glyphs, with the entry of the missing glyph (glyph 0). In a
 * symbol font the characters sit in the private range U+F000..U+F0FF, so a lookup of a plain
 * byte code also tries that range.
 */
public class CharMap {
    private final boolean symbol;
    private final HashMap<Character, CharMapEntry> entries = new HashMap<Character, CharMapEntry>();
    private CharMapEntry notDefEntry;

    public CharMap(boolean symbol) {
        this.symbol = symbol;
    }

    public final boolean isSymbol() {
        return symbol;
    }

    public final void add(CharMapEntry entry) {
        entries.put(entry.getCharacter(), entry);
    }

    public final int size() {
        return entries.size();
    }

    public final void setNotDefEntry(CharMapEntry entry) {
        notDefEntry = entry;
    }

    public final CharMapEntry getNotDefEntry() {
        return notDefEntry;
    }

    /**
     * The entry of the character, or null when the font does not map it.
     */
    public final CharMapEntry getGlyph(char c) {
        CharMapEntry entry = entries.get(c);
        if (entry == null && symbol && c < 0x100)
            entry = entries.get((char) (0xF000 | c));
        return entry;
    }

    /**
     * The entry used for characters the font lacks: the missing-glyph entry, or an empty one.
     */
    public final CharMapEntry getDefaultGlyph() {
        return notDefEntry != null ? notDefEntry : new CharMapEntry('\0', 0, 0, (short) 0);
    }
}
