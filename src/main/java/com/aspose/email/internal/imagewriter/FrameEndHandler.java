/*
 * Adapts the decoder's generic event callback to TiledImageWriter. invoke casts the arguments to
 * PositionEventArgs and forwards them, with the sender, to the owner's handleFrameEnd.
 */
package com.aspose.email.internal.imagewriter;

import com.aspose.email.internal.jpeg3.PositionEventArgs;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class FrameEndHandler extends EventHandler
{
    final TiledImageWriter owner;

    FrameEndHandler(TiledImageWriter owner)
    {
        this.owner = owner;
    }

    public void dispatchFrameEnd(java.lang.Object sender, com.aspose.email.internal.jpeg3.PositionEventArgs e)
    {
        owner.handleFrameEnd(sender, e);
    }

    @Override
    public void invoke(Object sender, EventArgs e)
    {
        // Any other EventArgs subtype fails this cast with a ClassCastException.
        dispatchFrameEnd(sender, (PositionEventArgs)e);
    }
}
