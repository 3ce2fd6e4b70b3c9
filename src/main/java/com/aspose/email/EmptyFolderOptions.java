package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Defines how existing subfolders should be handled when a folder is emptied.
 */
public final class EmptyFolderOptions extends Enum {
    /**
     * Don't delete subfolders.
     */
    public static final int None = 0x00000000;
    /**
     * Delete any subfolders.
     */
    public static final int DeleteSubfolders = 0x00000001;
    /**
     * Permanently delete subfolders.
     */
    public static final int DeletePermanently = 0x00000002;

    static {
        register(new EmptyFolderOptionsInfo(EmptyFolderOptions.class,
                Integer.class));
    }

    private EmptyFolderOptions() {
    }
}
