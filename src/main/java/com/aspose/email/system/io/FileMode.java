/*
 * Holds the six file-opening modes as int constants numbered 1 to 6, and registers a FileModeEnum
 * for the class when it loads.
 */
package com.aspose.email.system.io;

import com.aspose.email.system.Enum;

/**
 * Specifies how the operating system should open a file.
 */
public final class FileMode extends Enum {

    /**
     * No mode is 0, so FileStream rejects any value outside 1 to 6.
     */
    public static final int CreateNew = 1;

    public static final int Create = 2;

    public static final int Open = 3;

    public static final int OpenOrCreate = 4;

    public static final int Truncate = 5;

    public static final int Append = 6;

    static {
        register(new FileModeEnum(FileMode.class, Integer.class));
    }
}
