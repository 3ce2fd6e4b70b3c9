/*
 * Creates new FlagRun instances through the generic Factory interface, via create() or
 * createFlagRun().
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class FlagRunFactory implements Factory
{
    public final FlagRun createFlagRun()
    {
        return new FlagRun();
    }

    @Override
    public final Object create()
    {
        return this.createFlagRun();
    }
}
