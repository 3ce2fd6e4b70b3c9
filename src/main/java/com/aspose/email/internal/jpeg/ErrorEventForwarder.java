/*
 * Adapts the generic EventHandler callback to TiledImageWriter.onTileComplete: invoke casts the
 * arguments to PositionEventArgs, so any other type fails with ClassCastException, and forwards
 * sender and arguments unchanged.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.jpeg3.PositionEventArgs;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class ErrorEventForwarder extends EventHandler {
    final TiledImageWriter owner;
    ErrorEventForwarder(TiledImageWriter owner)
    {
        this.owner = owner;
    }
    public void dispatch(Object sender, PositionEventArgs e)
    {
        owner.onTileComplete(sender, e);
    }

    @Override
    public void invoke(Object sender, EventArgs e)
    {
        this.dispatch(sender, (PositionEventArgs)e);
    }
}
