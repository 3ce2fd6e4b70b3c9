/*
 * Gives TypeCast a way to build new StateEntry values with all fields zero or false.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class StateEntryFactory implements Factory {
    public final StateEntry create() {
        return new StateEntry();
    }

    public final Object createInstance() {
        return create();
    }
}
