package com.aspose.email.internal.fontsupport;

/**
 * How font folders are searched: mode 0 (the default) adds the installed system fonts whenever a
 * system font folder is among the folders searched; mode 1 searches the given folders only.
 */
public final class FontEnvironment {
    private static volatile int mode;

    private FontEnvironment() {
    }

    public static int getMode() {
        return mode;
    }

    public static void setMode(int value) {
        mode = value;
    }
}
