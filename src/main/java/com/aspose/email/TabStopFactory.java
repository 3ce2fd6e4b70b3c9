/*
 * Creates new TabStop instances; TabStop's static initializer registers it with TypeCast for that
 * type.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class TabStopFactory implements Factory
{
    public final TabStop createTabStop()
    {
        return new TabStop();
    }

    @Override
    public final Object create()
    {
        return this.createTabStop();
    }
}
