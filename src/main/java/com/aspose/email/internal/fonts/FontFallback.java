package com.aspose.email.internal.fonts;

import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.drawing2.FontInstance;

import java.awt.Font;
import java.text.Normalizer;

/**
 * Font fallback for drawing text: symbol fonts get their characters in the private use range
 * they are mapped to, characters a font cannot show are replaced by their compatibility forms,
 * and text that the font still cannot show is drawn with the first installed fallback family
 * (from the script font lists) that can show it.
 */
public final class FontFallback {
    private FontFallback() {
    }

    private static boolean isSymbolFont(String fontName) {
        if (fontName == null)
            return false;
        for (String name : com.aspose.email.internal.bv.FontFallback.getSymbolFontNames()) {
            if (name.equalsIgnoreCase(fontName))
                return true;
        }
        return false;
    }

    /**
     * For a symbol font, characters 0x20 to 0xFF move to U+F020..U+F0FF, where symbol fonts keep
     * their glyphs; other text is returned as given.
     */
    public static String normalizeText(String fontName, String text) {
        if (text == null || !isSymbolFont(fontName))
            return text;
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            sb.append(c >= 0x20 && c <= 0xFF ? (char) (0xF000 | c) : c);
        }
        return sb.toString();
    }

    /**
     * Characters the font cannot show are replaced by their compatibility decomposition when
     * that can be shown (for example full-width letters by plain ones).
     */
    public static String mapText(FontInstance font, String text) {
        if (text == null)
            return null;
        Font awt = font.getAwtFont();
        if (awt.canDisplayUpTo(text) == -1)
            return text;
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (awt.canDisplay(c) || Character.isISOControl(c)) {
                sb.append(c);
                continue;
            }
            String mapped = Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFKC);
            sb.append(awt.canDisplayUpTo(mapped) == -1 ? mapped : String.valueOf(c));
        }
        return sb.toString();
    }

    /**
     * The font itself when it can show the text, else the same size and style in the first
     * installed fallback family that can; the font itself when none can.
     */
    public static FontInstance selectFont(FontInstance font, String text) {
        if (text == null || font.getAwtFont().canDisplayUpTo(text) == -1)
            return font;
        com.aspose.email.internal.bv.FontFallback table = com.aspose.email.internal.bv.FontFallback.getInstance();
        for (String[] names : table.getFamilyNames()) {
            if (names == null)
                continue;
            for (String name : names) {
                Font candidate = new Font(name, font.getAwtFont().getStyle(), 12);
                if (!candidate.getFamily().equalsIgnoreCase(name))
                    continue;
                if (candidate.canDisplayUpTo(text) == -1)
                    return new FontInstance(new FontFamily(name), font.getSize(), font.getStyleFlags(), font.getUnit(),
                            font.getStyleByte(), false);
            }
        }
        return font;
    }

    /**
     * After a font was substituted, chooses a family that can show the text (mode 1) when the
     * substituted one cannot; any other mode keeps the font.
     */
    public static FontInstance adjustFont(FontInstance font, String text, int mode) {
        if (mode == 1)
            return selectFont(font, text);
        return font;
    }
}
