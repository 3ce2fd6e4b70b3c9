/*
 * Supplies a new LayoutItem on every call, either typed or through the untyped Factory interface.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

/**
 * Creates empty {@link LayoutItem} values.
 */
final class LayoutItemFactory implements Factory
{
    public final LayoutItem createLayoutItem()
    {
        return new LayoutItem();
    }

    @Override
    public final Object create()
    {
        // Delegates, so the returned Object always casts to LayoutItem.
        return this.createLayoutItem();
    }
}
