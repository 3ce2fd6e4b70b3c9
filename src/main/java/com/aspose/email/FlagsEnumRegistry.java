/*
 * Registers EnvelopeFlags under this holder class once, when the class is first initialized.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlagsEnumRegistry extends Enum {
    static {
        Enum.register(new EnvelopeFlags(FlagsEnumRegistry.class, Integer.class));
    }

    private FlagsEnumRegistry() {
    }
}
