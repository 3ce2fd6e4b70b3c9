/*
 * Enum type whose constants come from PlatformIDInfo, registered at class load with Integer as the
 * underlying type.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.Enum;

/**
 * Platform identifiers.
 */
public final class PlatformID extends Enum {
    static {
        register(new PlatformIDInfo(PlatformID.class, Integer.class));
    }

    private PlatformID() {
    }
}
