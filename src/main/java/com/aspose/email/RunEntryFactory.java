/*
 * Supplies new RunEntry instances to TypeCast; create returns createEntry's result.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class RunEntryFactory implements Factory {
    public final RunEntry createEntry() {
        return new RunEntry();
    }

    @Override
    public final Object create() {
        return createEntry();
    }
}
