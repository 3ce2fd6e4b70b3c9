package com.aspose.email.system.io;

import com.aspose.email.system.Enum;

/**
 * Contains constants for controlling the kind of access other FileStream objects can have to the same file.
 */
public final class FileShare extends Enum {

    public static final int None = 0;

    public static final int Read = 1;

    public static final int Write = 2;

    public static final int ReadWrite = 3;

    public static final int Delete = 4;

    /**
     * This is a separate bit flag (16), not part of the 0 to 4 range, so it can be OR-ed with the
     * other values.
     */
    public static final int Inheritable = 16;

    static {
        // FileStream accepts a share argument but ignores it, so these values have no effect on
        // opening a file.
        register(new FileShareEnum(FileShare.class, Integer.class));
    }
}
