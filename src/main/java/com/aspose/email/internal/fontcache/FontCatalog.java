/*
 * Answers font lookups for rendering. Family-name queries go through
 * FontFamilyCatalog.resolveFamilyName and read Font arrays from the map given to the constructor.
 * Style and family lookups go to the Renderer installed by setFontFamilies. That setter must run
 * before findFont, findFontByName or findFontFamily, because they read the renderer field that
 * only it assigns.
 */
package com.aspose.email.internal.fontcache;

import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.fonttables.FontInfo;
import com.aspose.email.internal.fonttables.FontMap;
import com.aspose.email.internal.fonttables.Renderer;

import java.awt.Font;
import java.util.Map;

public final class FontCatalog
{
    private final Map fontMap;
    private FontFamily[] fontFamilies;
    private Renderer fontSource;
    
    public FontCatalog(Map fontMap)
    {
        this.fontMap = fontMap;
    }
    
    /**
     * Same as {@link #findFont(String, int)}.
     */
    public final FontInfo findFontByName(String family, int style)
    {
        return findFont(family, style);
    }

    public final FontInfo findFont(String family, int style)
    {
        return fontSource.findFont(family, style);
    }
    
    public final FontMap findFontFamily(String familyName)
    {
        return fontSource.findFontFamily(familyName);
    }

    public final Font[] getFontsByName(String fontFamilyName)
    {
        if (fontFamilyName == null) 
            return null;
        
        // Resolving first lets an alias that AWT maps to another family find the array stored
        // under that family; a name with no entry returns null.
        String resolvedFamiliyName = FontFamilyCatalog.resolveFamilyName(fontFamilyName);
        return (Font[]) this.fontMap.get(resolvedFamiliyName);
    }
    
    public final Map getFontMap()
    {
        return this.fontMap;
    }
    
    public final FontFamily[] getFontFamilies()
    {
        return this.fontFamilies;
    }
    
    public final void setFontFamilies(FontFamily[] fontFamilies, Renderer fontSource)
    {
        this.fontSource = fontSource;
        this.fontFamilies = fontFamilies;
    }
}
