/*
 * Creates new CharRun instances through the generic Factory interface, via create() or
 * createCharRun().
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class CharRunFactory implements Factory
{
    public final CharRun createCharRun()
    {
        return new CharRun();
    }

    @Override
    public final Object create()
    {
        return this.createCharRun();
    }
}
