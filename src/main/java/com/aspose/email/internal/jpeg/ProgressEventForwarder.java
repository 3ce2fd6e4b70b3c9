/*
 * Adapts the generic EventHandler callback to TiledImageWriter.onTileData: invoke casts the
 * arguments to BlockEventArgs, so any other type fails with ClassCastException, and forwards
 * sender and arguments unchanged.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.jpeg3.BlockEventArgs;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class ProgressEventForwarder extends EventHandler {
    final TiledImageWriter owner;
    ProgressEventForwarder(TiledImageWriter owner)
    {
        this.owner = owner;
    }
    public void dispatch(Object sender, BlockEventArgs e)
    {
        owner.onTileData(sender, e);
    }


    @Override
    public void invoke(Object sender, EventArgs e)
    {
        this.dispatch(sender, (BlockEventArgs)e);
    }
}
