/*
 * Fans a changed-rows event out to its subscribers, calling each handler in the owning event's
 * invocation list, in list order, with the same sender and arguments.
 */
package com.aspose.email.internal.jpeg3;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class ChangedRowsEventHandler extends EventHandler {
    final ChangedRowsEvent owner;
    ChangedRowsEventHandler(ChangedRowsEvent owner) {
        this.owner = owner;
    }
    public void dispatch(Object sender, ChangedRowsEventArgs e) {
        for (EventHandler h : (ArrayList<EventHandler>) owner.invocationList)
            h.invoke(sender, e);
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        this.dispatch(sender, (ChangedRowsEventArgs)e);
    }
}
