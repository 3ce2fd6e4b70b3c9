package com.aspose.email;

import com.aspose.email.internal.types.Factory;

/**
 * Creates default StateSnapshot instances for the struct registry.
 */
final class StateSnapshotCreator implements Factory {
    public final StateSnapshot createInstance() {
        return new StateSnapshot();
    }

    @Override
    public final Object create() {
        return createInstance();
    }
}
