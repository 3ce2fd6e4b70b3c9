/*
 * Integer constants selecting plain-text or HTML formatting, registered with the enum base class
 * when the class loads.
 */
package com.aspose.email;

/**
 * Defines the text format.
 */
public final class TextFormat extends com.aspose.email.system.Enum {
    private TextFormat() {
    }

    /**
     * Plain text.
     */
    public static final int Text = 0;
    /**
     * HTML.
     */
    public static final int Html = 1;

    static {
        com.aspose.email.system.Enum.register(new BinaryEnum(TextFormat.class, Integer.class));
    }
}
