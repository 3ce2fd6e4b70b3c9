/*
 * Creates new StateSlot instances through the generic Factory interface, via create() or
 * createStateSlot().
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class FrameFactory implements Factory
{
    public final StateSlot createStateSlot()
    {
        return new StateSlot();
    }

    @Override
    public final Object create()
    {
        return this.createStateSlot();
    }
}
