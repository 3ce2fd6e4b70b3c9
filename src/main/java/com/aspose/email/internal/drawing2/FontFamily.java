/*
 * Resolves a family name to a small array of AWT fonts, indexed by style, through a resource
 * handle, following name fallbacks until a name resolves or stops changing. Measurements are taken
 * per style: a FontInfo found for the family and style is preferred, and otherwise the AWT
 * FontMetrics are measured at double size and halved. Both the FontInfo lookups and the
 * FontMetrics are cached per instance in maps keyed by style. FontInstance relies on supportsStyle
 * and selectFont to validate a style and pick the AWT font to derive from.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.drawing.FontUtils;
import com.aspose.email.internal.fontlookup.FontNameFallback;
import com.aspose.email.internal.fontlookup.FontRegistry;
import com.aspose.email.internal.fontfamily.GenericFontFamilies;
import com.aspose.email.internal.fonts.DisposableBase;
import com.aspose.email.internal.fonts.ResourceHandle;
import com.aspose.email.internal.fonttables.FontInfo;
import com.aspose.email.internal.fonttables.FontMap;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

public final class FontFamily implements Cloneable {
    private static final FontFamily genericFamily2;
    private static final FontFamily defaultGenericFamily;
    private static final FontFamily genericFamily0;
    private static final ResourceHandle resourceHandle = new ResourceHandle();
    /**
     * A single shared AWT Container, used only as a source of FontMetrics for derived fonts.
     */
    private static final Container metricsContainer = new Container();
    private DisposableBase hndl;
    /**
     * FontMetrics keyed by style, filled by getMetrics.
     */
    private Map metricsCache;
    /**
     * FontInfo lookups keyed by style, filled by getGlyphInfo.
     */
    private Map infoCache;
    /**
     * Four style slots, indexed by style & 3; slot 0 is never null once initialize succeeds.
     */
    private Font[] fonts;
    private String familyName;
    private boolean logicalFont;

    static {
        genericFamily2 = GenericFontFamilies.getGenericFamily(2);
        defaultGenericFamily = GenericFontFamilies.getGenericFamily(1);
        genericFamily0 = GenericFontFamilies.getGenericFamily(0);
    }

    public FontFamily(String familyName) {
        this(familyName, null);
    }

    public FontFamily(String familyName, DisposableBase hndl) {
        this.metricsCache = new HashMap();
        this.infoCache = new HashMap();
        initialize(familyName, hndl);
    }

    public static FontFamily defaultFamily() {
        // Object.clone is shallow, so the returned family shares its fonts array, handle and cache
        // maps with the generic family.
        return (FontFamily) defaultGenericFamily.cloneFamily();
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontFamily)) {
            return false;
        }
        return StringFormatter.compareTo4(getFamilyName(), ((FontFamily) obj).getFamilyName(), true) == 0;
    }

    @Override
    public final int hashCode() {
        // Lowercasing keeps the hash in step with equals, which passes true to compareTo4, so
        // names that compare equal regardless of case also hash alike.
        return getFamilyName().toLowerCase().hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format("[{0}: Name={1}]", new Object[]{getClass().getName(), getFamilyName()});
    }

    private void initialize(String str, DisposableBase hndl) {
        Font[] found;

        if (str == null) {
            throw new ArgumentNullException("name");
        }
        if (hndl == null) {
            // Without an explicit handle, the registry's default source is used if one is set, and
            // otherwise the shared static ResourceHandle.
            this.hndl = FontRegistry.getDefaultSource() != null ? FontRegistry.getDefaultSource() : resourceHandle;
        } else {
            this.hndl = hndl;
        }
        // follow the fallback names until one resolves or the name stops changing
        while (true) {
            found = this.hndl.getResource().getFontsByName(str);
            if (found == null) {
                String fallback = FontNameFallback.getFallback(str);
                // Stops when the fallback for a name is the name itself; otherwise the lookup is
                // retried under the fallback name.
                if (str.equals(fallback)) {
                    break;
                }
                str = fallback;
            } else {
                break;
            }
        }
        if (found == null) {
            throw new ArgumentException(StringFormatter.format("FontFamily '{0}' not found", new Object[]{str}), str);
        } else if (found[0] == null) {
            throw new ArgumentException(StringFormatter.format("FontFamily '{0}' not supported", new Object[]{str}), str);
        } else {
            this.fonts = found;
            // The stored name comes from the resolved font, so it may differ from the name
            // requested, for example after a fallback.
            this.familyName = this.fonts[0].getFamily();
            String lowerCase = this.familyName.toLowerCase();
            // These five are Java's logical font names; supportsStyle treats such families by slot
            // presence alone.
            this.logicalFont = "sansserif".equals(lowerCase) || "serif".equals(lowerCase) || "monospaced".equals(lowerCase) || "dialog".equals(lowerCase) || "dialoginput".equals(lowerCase);
        }
    }

    // measured at twice the em size; callers halve the results
    private FontMetrics getMetrics(int i) {
        FontMetrics fontMetrics = (FontMetrics) this.metricsCache.get(Integer.valueOf(i));
        if (fontMetrics == null) {
            Map attributes;
            Font selectFont = selectFont(i);
            (attributes = FontUtils.applyFontStyle(selectFont.getAttributes(), i, true))
                    .put(TextAttribute.SIZE, Float.valueOf(getAdvance(i) << 1));
            fontMetrics = metricsContainer.getFontMetrics(selectFont.deriveFont(attributes));
            this.metricsCache.put(Integer.valueOf(i), fontMetrics);
        }
        return fontMetrics;
    }

    public final FontInfo getGlyphInfo(int i) {
        FontInfo info = (FontInfo) this.infoCache.get(Integer.valueOf(i));
        if (info == null) {
            // Looked up by resolved family name and style; the result may be null, and callers
            // then fall back to AWT metrics.
            info = this.hndl.getResource().findFont(getFamilyName(), i);
            this.infoCache.put(Integer.valueOf(i), info);
        }
        return info;
    }

    private FontMap getFontInfo() {
        return this.hndl.getResource().findFontFamily(getFamilyName());
    }

    public final int getAscent2(int i) {
        FontInfo glyphInfo = getGlyphInfo(i);
        if (glyphInfo == null) {
            // Without FontInfo for this style, the value comes from the AWT ascent, halved.
            return getAscentMetric(i);
        }
        return glyphInfo.getDescender();
    }

    /**
     * The cell ascent of the style, in design units; the same as {@link #getAscent2(int)}.
     */
    public final int getCellAscent(int style) {
        return getAscent2(style);
    }

    /**
     * The em height of the style, in design units; the same as {@link #getAdvance(int)}.
     */
    public final int getEmHeight(int style) {
        return getAdvance(style);
    }

    public final int getAscentMetric(int i) {
        // Halves the double-size measurement; for example, an ascent of 3800 at 4096 points gives
        // 1900.
        return getMetrics(i).getAscent() >> 1;
    }

    public final int getDescent2(int i) {
        FontInfo glyphInfo = getGlyphInfo(i);
        if (glyphInfo == null) {
            return getDescentMetric(i);
        }
        return glyphInfo.getLineGap();
    }

    private int getDescentMetric(int i) {
        return getMetrics(i).getDescent() >> 1;
    }

    public final int getAdvance(int i) {
        FontInfo glyphInfo = getGlyphInfo(i);
        if (glyphInfo == null) {
            return getDefaultAdvance(i);
        }
        return glyphInfo.getAscender();
    }

    private int getDefaultAdvance(int i) {
        // A fixed em height used for every style whenever no FontInfo exists.
        return 2048;
    }

    public final int getLineHeight(int i) {
        FontInfo glyphInfo = getGlyphInfo(i);
        if (glyphInfo == null) {
            return getHeightMetric(i);
        }
        return glyphInfo.getCapHeight();
    }

    private int getHeightMetric(int i) {
        return getMetrics(i).getHeight() >> 1;
    }

    public final boolean supportsStyle(int style) {
        // Logical fonts answer only by whether the style's slot holds a font.
        if (this.logicalFont) {
            return hasFont(style);
        }

        FontInfo glyphInfo = getGlyphInfo(style);
        boolean hasInfo = glyphInfo != null;
        if (hasInfo) {
            return true;
        }
        FontMap fontInfo = getFontInfo();
        // With no family map, or an empty one, the answer again depends on the slot.
        if (fontInfo == null || fontInfo.getCount() == 0) {
            return hasFont(style);
        }
        // A family map whose flags are zero accepts any style; otherwise the result is false,
        // since hasInfo is known to be false here.
        if (fontInfo.getFlags() == 0) {
            return true;
        }
        return hasInfo;
    }

    public final boolean hasFont(int i) {
        // Only the low two style bits (bold, italic) choose the slot; for example, style 5 (bold
        // and underline) checks slot 1.
        return this.fonts[i & 3] != null;
    }

    final Font selectFont(int i) {
        Font font = this.fonts[i & 3];
        if (font == null) {
            // A missing styled variant falls back to the regular font in slot 0.
            font = this.fonts[0];
        }
        return font;
    }

    protected final Object cloneFamily() {
        try {
            return clone();
        } catch (CloneNotSupportedException e2) {
            // The class implements Cloneable, so clone does not throw here; the checked exception
            // is wrapped only to satisfy the compiler.
            throw new IllegalStateException(e2);
        }
    }
}
