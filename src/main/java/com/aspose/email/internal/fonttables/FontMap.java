/*
 * Holds one FontInfo per weight in a TreeMap ordered by CmapKeyComparator, and ORs every added
 * font's format into flags.
 */
package com.aspose.email.internal.fonttables;

import java.util.Map;
import java.util.TreeMap;

public class FontMap  {

    private int flags;

    private final String name;

    private final Map fonts;

    public FontMap(String name) {

        this.name = name;
        this.fonts = new TreeMap(new CmapKeyComparator(this));
    }

    public final int getCount(){

        return this.fonts.size();
    }

    public final void addFont(FontInfo font) {

        // A second font with the same weight replaces the first, but the earlier font's format
        // bits stay in flags.
        this.fonts.put(Integer.valueOf(font.getWeight()), font);
        this.flags |= font.getFormat();
    }

    public final FontInfo findFont(int weight, boolean exactWeight) {

        FontInfo fontInfo;
        if ((fontInfo = (FontInfo) this.fonts.get(Integer.valueOf(weight))) != null) {
            return fontInfo;
        }

        // Without exactWeight, the first entry in comparator order whose key bits all lie within
        // weight wins. For weight 7 with keys 4 and 1, key 4 sorts first and 7|4 is 7, so its font
        // is returned; a key of 0 would match any weight.
        if (!exactWeight) {
            for (Map.Entry entry:
                    (Iterable<Map.Entry>) this.fonts.entrySet()) {
                if ((weight | ((Integer) entry.getKey()).intValue()) == weight) {
                    return (FontInfo) entry.getValue();
                }
            }
        }


        return null;
    }

    public int getFlags() {

        return this.flags;
    }
}
