/*
 * Enumerates the local graphics environment's family names once, at class initialisation, and
 * shares the resulting case-insensitive style map with every caller of getFontMap.
 */
package com.aspose.email.internal.fontcache;

import java.awt.GraphicsEnvironment;
import java.util.Locale;
import java.util.Map;

public final class FontMapHolder
{
    private static Map fontMap = null;
    
    static 
    {
        String[] fontFamilyNames = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(Locale.ROOT);
        FontMapHolder.fontMap = FontFamilyCatalog.buildFontMap(fontFamilyNames);
    }
    
    public static Map getFontMap()
    {
        return FontMapHolder.fontMap;
    }
}
