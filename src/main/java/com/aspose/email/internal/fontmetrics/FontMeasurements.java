package com.aspose.email.internal.fontmetrics;

import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.drawing2.FontFamily;
import com.aspose.email.internal.drawing2.FontInstance;
import com.aspose.email.internal.drawing2.Graphics;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

/**
 * Font metrics for text layout, in the units of the font size: the family's design metrics
 * (ascent, descent, line spacing per em height) scaled to the font's size.
 */
public final class FontMeasurements {
    private static final FontMetricsSource METRICS = new FontMetricsSource();

    private FontMeasurements() {
    }

    private static float scale(FontInstance font, int styleFlags, int designValue) {
        FontFamily family = font.getFamily();
        int em = family.getAdvance(styleFlags);
        if (em == 0)
            return 0;
        return font.getSize() * designValue / em;
    }

    public static float getAscent(FontInstance font, int styleFlags) {
        return scale(font, styleFlags, font.getFamily().getAscent2(styleFlags));
    }

    public static float getDescent(FontInstance font, int styleFlags) {
        return scale(font, styleFlags, font.getFamily().getDescent2(styleFlags));
    }

    public static float getLineHeight(FontInstance font, int styleFlags) {
        return scale(font, styleFlags, font.getFamily().getLineHeight(styleFlags));
    }

    /**
     * The extra space between lines: line spacing less ascent and descent, never negative.
     */
    public static float getLeading(FontInstance font, int styleFlags) {
        return Math.max(0f, getLineHeight(font, styleFlags) - getAscent(font, styleFlags) - getDescent(font, styleFlags));
    }

    /**
     * False when every character of the text has the same advance in the font (a monospaced
     * font), true otherwise.
     */
    public static boolean isProportional(FontInstance font, String text) {
        FontMetrics metrics = METRICS.get(font.getAwtFont());
        if (metrics.charWidth('i') != metrics.charWidth('W'))
            return true;
        int width = -1;
        for (int i = 0; i < text.length(); i++) {
            int w = metrics.charWidth(text.charAt(i));
            if (width >= 0 && w != width)
                return true;
            width = w;
        }
        return false;
    }

    /**
     * The em size in pixels of a font of the given size and unit (2 pixel, 3 point, 4 inch, 5
     * document, 6 millimetre) at the screen resolution.
     */
    public static float getEmSize(float size, int unit, Graphics graphics) {
        if (unit == 0 || unit == 1 || unit == 2)
            return size;
        return (float) GraphicsUtils.convertUnits(unit, 2, size, GraphicsUtils.getDpiX(), GraphicsUtils.getDpiY());
    }

    /**
     * A design-unit advance scaled to the font size, the spacing being the design units that make
     * up the size.
     */
    public static float scaleToSize(float fontSize, float spacing, int advance) {
        if (spacing == 0)
            return 0;
        return fontSize * advance / spacing;
    }

    /**
     * Font metrics from an off-screen graphics context.
     */
    private static final class FontMetricsSource {
        private final java.awt.Graphics2D graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();

        synchronized FontMetrics get(Font font) {
            return graphics.getFontMetrics(font);
        }
    }
}
