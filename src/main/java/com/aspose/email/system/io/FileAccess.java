package com.aspose.email.system.io;

import com.aspose.email.system.Enum;

/**
 * Specifies the operations that can be performed on a file.
 */
public final class FileAccess extends Enum {
    public static final int Read = 1;

    public static final int Write = 2;

    /**
     * Equals Read | Write (1 | 2 = 3). FileStream only accepts access values 1 through 3.
     */
    public static final int ReadWrite = 3;

    static {
        // Registering the enum lets Enum.getName resolve these values, for example in FileStream's
        // invalid-combination messages.
        register(new FileAccessEnum(FileAccess.class, Integer.class));
    }
}
