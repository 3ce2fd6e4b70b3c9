/*
 * Supplies a new LayoutSpec on every call, either typed or through the untyped Factory interface.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

/**
 * Creates empty {@link LayoutSpec} values.
 */
final class LayoutSpecFactory implements Factory
{
    public final LayoutSpec createLayoutSpec()
    {
        return new LayoutSpec();
    }

    @Override
    public final Object create()
    {
        // Delegates, so the returned Object always casts to LayoutSpec.
        return this.createLayoutSpec();
    }
}
