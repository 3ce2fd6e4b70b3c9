/*
 * Creates new LayoutItem instances through the generic Factory interface, via create() or
 * createLayoutItem().
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class BorderStateFactory implements Factory
{
    public final LayoutItem createLayoutItem()
    {
        return new LayoutItem();
    }

    @Override
    public final Object create()
    {
        return this.createLayoutItem();
    }
}
