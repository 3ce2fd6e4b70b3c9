/*
 * Integer constants naming the four scanning modes a template lexer switches between, registered
 * with the enum base class at load time.
 */
package com.aspose.email;

public final class TemplateLexer$LexMode extends com.aspose.email.system.Enum {
    private TemplateLexer$LexMode() {
    }

    public static final int Text = 0;
    public static final int Tag = 1;
    public static final int Expression = 2;
    public static final int String = 3;
    static {
        com.aspose.email.system.Enum.register(new OptionEnum(TemplateLexer$LexMode.class, Integer.class));
    }
}
