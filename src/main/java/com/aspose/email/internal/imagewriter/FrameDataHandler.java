/*
 * Adapts the decoder's generic event callback to TiledImageWriter. invoke casts the arguments to
 * BlockEventArgs and forwards them, with the sender, to the owner's handleFrameData.
 */
package com.aspose.email.internal.imagewriter;

import com.aspose.email.internal.jpeg3.BlockEventArgs;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class FrameDataHandler extends EventHandler
{
    final TiledImageWriter owner;

    FrameDataHandler(TiledImageWriter owner)
    {
        this.owner = owner;
    }

    public void dispatchFrameData(java.lang.Object sender, com.aspose.email.internal.jpeg3.BlockEventArgs e)
    {
        owner.handleFrameData(sender, e);
    }

    @Override
    public void invoke(Object sender, EventArgs e)
    {
        // Any other EventArgs subtype fails this cast with a ClassCastException.
        dispatchFrameData(sender, (BlockEventArgs)e);
    }
}
