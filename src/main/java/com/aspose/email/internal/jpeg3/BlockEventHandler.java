/*
 * Fans a block event out to every subscriber: dispatch walks the owning event's invocation list in
 * order, passing the same sender and arguments to each handler.
 */
package com.aspose.email.internal.jpeg3;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class BlockEventHandler extends EventHandler {
    final BlockEvent owner;
    BlockEventHandler(BlockEvent owner) {
        this.owner = owner;
    }
    public void dispatch(Object sender, BlockEventArgs e) {
        for (EventHandler h : (ArrayList<EventHandler>) owner.invocationList)
            h.invoke(sender, e);
    }

    /**
     * Arguments of any other type fail here with a ClassCastException.
     */
    @Override
    public void invoke(Object sender, EventArgs e) {
        this.dispatch(sender, (BlockEventArgs)e);
    }
}
