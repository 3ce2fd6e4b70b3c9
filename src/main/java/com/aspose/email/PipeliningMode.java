package com.aspose.email;

/**
 * Defines the states of pipelining mode.
 */
public final class PipeliningMode extends com.aspose.email.system.Enum {
    /**
     * Automatically determine whether or not to enable the Pipelining.
     */
    public static final int Auto = 0;
    /**
     * Always enable the use of the Pipelining.
     */
    public static final int Enabled = 1;
    /**
     * Always disable the use of the Pipelining.
     */
    public static final int Disabled = 2;

    // registers the value names of this enumeration
    static {
        com.aspose.email.system.Enum.register(new EnumInfo(PipeliningMode.class, Integer.class));
    }

    private PipeliningMode() {}
}
