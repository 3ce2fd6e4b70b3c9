/*
 * Creates new LayoutSpec instances through the generic Factory interface, via create() or
 * createLayoutSpec().
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class ElementStateFactory implements Factory
{
    public final LayoutSpec createLayoutSpec()
    {
        return new LayoutSpec();
    }

    @Override
    public final Object create()
    {
        return this.createLayoutSpec();
    }
}
