/*
 * Creates new TabLayout instances; TabLayout's static initializer registers it with TypeCast for
 * that type.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class TabLayoutFactory implements Factory
{
    public final TabLayout createTabLayout()
    {
        return new TabLayout();
    }

    @Override
    public final Object create()
    {
        return this.createTabLayout();
    }
}
