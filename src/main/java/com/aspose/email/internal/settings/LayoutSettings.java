package com.aspose.email.internal.settings;

/**
 * Process-wide switches of the text layout. Both are off by default, so text takes the simple
 * layout unless a caller turns complex shaping or the text measurer on.
 */
public final class LayoutSettings {
    /**
     * True: text is always shaped by the complex layout.
     */
    public static boolean useComplexShaping = false;

    /**
     * True: text is measured by the text measurer rather than by the font's glyph widths.
     */
    public static boolean useTextMeasurer = false;

    private LayoutSettings() {
    }
}
