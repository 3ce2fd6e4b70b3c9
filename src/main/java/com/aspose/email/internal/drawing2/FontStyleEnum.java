/*
 * Registers the font style flag names that Enum.getName uses in FontInstance errors.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.system.Enum;

public final class FontStyleEnum extends Enum {
    static {
        register(new FontStyleRegistration(FontStyleEnum.class, Integer.class));
    }
}
