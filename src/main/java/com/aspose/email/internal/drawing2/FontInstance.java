/*
 * Wraps an AWT Font derived from a FontFamily for a given em size, unit and style. Construction
 * rejects an invalid size, unit 1, or a style the family does not support, and converts the size
 * to points for AWT while keeping the requested value and unit in its own fields. Style queries
 * read the attributes of the AWT font rather than a stored style. Static helpers produce restyled,
 * resized or re-attributed copies through a shallow clone. After dispose, getAwtFont throws, and
 * so does every method that goes through it.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.contracts.DeepCloneable;
import com.aspose.email.internal.drawing.FontUtils;
import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.fontlookup.FontRegistry;
import com.aspose.email.system.Enum;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

public final class FontInstance implements DeepCloneable, IDisposable, Cloneable {
    /**
     * Unit of size; 3 unless a constructor says otherwise, and never 1, which initialize rejects.
     */
    private int unit = 3;
    private final FontFamily family;
    private String fontName = null;
    /**
     * Em size in the unit held by unit; the AWT font holds the same size converted to points.
     */
    private float size = 0.0f;
    private Font font;
    private byte styleByte = 1;
    private boolean preciseFlag = false;
    private boolean disposed = false;

    /**
     * Copies the source font with the given style applied, keeping the source's size, unit and name.
     */
    public FontInstance(FontInstance fontInstance, int style) {
        // The new style is applied to the source's AWT attributes; getAwtFont throws if the source
        // is disposed.
        this.font = fontInstance.getAwtFont().deriveFont(FontUtils.applyFontStyle(fontInstance.getAwtFont().getAttributes(), style, true));
        this.unit = fontInstance.unit;
        this.family = fontInstance.family;
        this.styleByte = fontInstance.styleByte;
        this.fontName = fontInstance.getFontName();
        this.preciseFlag = fontInstance.isPreciseFlag();
        this.size = fontInstance.size;
    }

    public FontInstance(FontFamily fontFamily, float emSize) {
        // Defaults to style 0, unit 3, style byte 1 and preciseFlag false.
        this(fontFamily, emSize, 0, 3, (byte) 1, false);
    }

    public static FontInstance fromName(String name, float emSize, int style) {
        // preciseFlag is set exactly when the name begins with '@'.
        return new FontInstance(name, emSize, style, 3, (byte) 1, startsWithAt(name));
    }

    public FontInstance(FontFamily fontFamily, float emSize, int style, int unit, byte styleByte, boolean preciseFlag) {
        if (fontFamily == null) {
            throw new ArgumentNullException("family");
        }
        this.family = fontFamily;
        initialize(this.family, emSize, style, unit, styleByte, preciseFlag, false);
    }

    public FontInstance(String familyName, float emSize, int style, int unit, byte styleByte, boolean preciseFlag) {
        // The family comes from FontRegistry; a null family is rejected with ArgumentNullException
        // by the delegated constructor.
        this(FontRegistry.getFamily(familyName), emSize, style, unit, styleByte, preciseFlag);
    }

    public final boolean isBold2() {
        return getAwtFont().isBold();
    }

    /**
     * True when the font's style includes italic (style flag 2).
     */
    public final boolean isItalic() {
        // Same result as isItalic2, since bit 2 of getStyleFlags comes from it.
        return (getStyleFlags() & 2) != 0;
    }

    public final FontFamily getFamily() {
        return this.family;
    }

    /**
     * The style bits of the font (1 bold, 2 italic, 4 underline, 8 strikeout).
     */
    public final int getStyle() {
        return getStyleFlags();
    }

    public final byte getStyleByte() {
        return this.styleByte;
    }

    public final boolean isPreciseFlag() {
        return this.preciseFlag;
    }

    public final boolean isItalic2() {
        return getAwtFont().isItalic();
    }

    public final String getFontName() {
        return this.fontName;
    }

    public final float getSize() {
        return this.size;
    }

    public final boolean isStrikeout() {
        try {
            // An absent attribute gives null and so false; any exception, such as a failed cast,
            // also yields false.
            return ((Boolean) getAwtFont().getAttributes().get(TextAttribute.STRIKETHROUGH)) == TextAttribute.STRIKETHROUGH_ON;
        } catch (Exception e) {
            return false;
        }
    }

    public final int getStyleFlags() {
        // Builds the flags from the AWT font, so a font that is bold and italic gives 1 | 2 = 3.
        int i = isBold2() ? 1 : 0;
        if (isItalic2()) {
            i |= 2;
        }
        if (isUnderline()) {
            i |= 4;
        }
        if (isStrikeout()) {
            i |= 8;
        }
        return i;
    }

    public final boolean isUnderline() {
        try {
            // As with strikeout, an absent attribute or any exception during the check reports
            // false.
            return ((Integer) getAwtFont().getAttributes().get(TextAttribute.UNDERLINE)) == TextAttribute.UNDERLINE_ON;
        } catch (Exception e) {
            return false;
        }
    }

    public final int getUnit() {
        return this.unit;
    }

    @Override
    public final Object deepClone() {
        // Object.clone is shallow, so the copy shares this instance's Font, family and disposed
        // flag.
        return cloneInstance();
    }

    @Override // com.aspose.email.system.IDisposable
    public final void dispose() {
        // Once disposed, getAwtFont throws, so equals, hashCode, toString and the style queries
        // throw as well.
        this.font = null;
        this.disposed = true;
    }

    @Override
    public final boolean equals(Object obj) {
        FontInstance fontInstance;
        if (!(obj instanceof FontInstance)) {
            fontInstance = null;
        } else {
            fontInstance = (FontInstance) obj;
        }
        FontInstance fontInstance2 = fontInstance;
        // Only the AWT fonts are compared; two instances with equal derived fonts are equal even
        // if their unit or stored size differ.
        return fontInstance2 != null && getAwtFont().equals(fontInstance2.getAwtFont());
    }

    @Override
    public final int hashCode() {
        return getAwtFont().hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("[Font: Name=").append(getFontName()).append(", Size=").append(getSize()).append(", Style=").append(getStyleFlags()).append(", Units=").append(getUnit()).append("]").toString();
    }

    protected final Object cloneInstance() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public final Font getAwtFont() {
        if (!this.disposed) {
            return this.font;
        }
        throw new ArgumentException("Parameter is invalid");
    }

    public static FontInstance deriveWithAttributes(FontInstance fontInstance, Map map) {
        Font font = toAwtFont(fontInstance);
        // The copy constructor reapplies the current style flags, then its font is replaced by the
        // source font derived with the given attributes.
        FontInstance fontInstance2 = new FontInstance((FontInstance) fontInstance.deepClone(), fontInstance.getStyleFlags());
        fontInstance2.font = font.deriveFont(map);
        return fontInstance2;
    }

    /**
     * Size and unit change but the AWT font is derived with size as given, with no unit conversion.
     */
    public static FontInstance deriveWithSize(FontInstance fontInstance, float size, int unit) {
        // The clone keeps the source's family, name, style byte and preciseFlag.
        FontInstance fontInstance2 = (FontInstance) fontInstance.deepClone();
        fontInstance2.size = size;
        fontInstance2.unit = unit;
        fontInstance2.font = fontInstance.font.deriveFont(size);
        return fontInstance2;
    }

    private void initialize(FontFamily fontFamily, float emSize, int style, int unit, byte styleByte, boolean preciseFlag, boolean z2) {
        // The size must be finite and strictly positive; NaN, infinities, zero and negative values
        // all throw.
        if (Float.isNaN(emSize) || Float.isInfinite(emSize) || emSize <= 0.0f) {
            throw new ArgumentException("Parameter 'emSize' is invalid");
        } else if (unit == 1) {
            throw new ArgumentException("Parameter 'unit' cannot be Graphics.Display");
        } else {
            // Style support is checked before any field is set, so an unsupported style throws
            // without deriving a font.
            if (!fontFamily.supportsStyle(style)) {
                throw new ArgumentException(new StringBuilder().append("Font '").append(fontFamily.getFamilyName()).append("' does not support style '").append(Enum.getName(FontStyleEnum.class, style)).append("'").toString());
            }
            this.unit = unit;
            this.styleByte = styleByte;
            this.preciseFlag = preciseFlag;
            HashMap hashMap = new HashMap();
            // Starts from regular posture and weight so that only the requested style bits,
            // applied below, change them.
            hashMap.put(TextAttribute.POSTURE, TextAttribute.POSTURE_REGULAR);
            hashMap.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_REGULAR);
            this.size = emSize;
            double d = this.size;
            // AWT sizes are in points; convert from the requested unit
            if (this.unit != 2) {
                d = GraphicsUtils.convertUnitsAtDpi(this.unit, 2, this.size);
            }
            hashMap.put(TextAttribute.SIZE, new Float(d));
            Map styledAttributes = FontUtils.applyFontStyle(hashMap, style, false);
            // selectFont picks the slot for the style's low two bits, falling back to the regular
            // font.
            this.font = fontFamily.selectFont(style).deriveFont(styledAttributes);
            this.fontName = this.font.getName();
        }
    }

    private static boolean startsWithAt(String str) {
        // Null and empty strings give false.
        return str != null && str.length() > 0 && str.charAt(0) == '@';
    }

    public static Font toAwtFont(FontInstance fontInstance) {
        if (fontInstance == null) {
            // Null-tolerant: a null instance gives null, while a disposed instance still throws
            // through getAwtFont.
            return null;
        }
        return fontInstance.getAwtFont();
    }
}
