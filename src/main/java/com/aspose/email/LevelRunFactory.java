/*
 * Creates new LevelRun instances through the generic Factory interface, via create() or
 * createLevelRun().
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class LevelRunFactory implements Factory
{
    public final LevelRun createLevelRun()
    {
        return new LevelRun();
    }

    @Override
    public final Object create()
    {
        return this.createLevelRun();
    }
}
