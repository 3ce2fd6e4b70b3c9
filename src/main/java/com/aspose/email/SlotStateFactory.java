package com.aspose.email;

import com.aspose.email.internal.types.Factory;

/**
 * Factory that creates default StateSlot instances through the TypeCast Factory interface.
 */
final class SlotStateFactory implements Factory {
    final public StateSlot createSlot()
    {
        return new StateSlot();
    }

    @Override
    final public Object create()
    {
        return createSlot();
    }
}
