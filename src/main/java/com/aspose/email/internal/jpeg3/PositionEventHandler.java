/*
 * Fans a position event out to subscribers: invoke casts the arguments to PositionEventArgs, and
 * dispatch passes them with the sender to each handler in the owning event's invocation list, in
 * order.
 */
package com.aspose.email.internal.jpeg3;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class PositionEventHandler extends EventHandler {
    final PositionEvent owner;
    PositionEventHandler(PositionEvent owner) {
        this.owner = owner;
    }
    public void dispatch(Object sender, PositionEventArgs e) {
        for (EventHandler h : (ArrayList<EventHandler>) owner.invocationList)
            h.invoke(sender, e);
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        this.dispatch(sender, (PositionEventArgs)e);
    }
}
