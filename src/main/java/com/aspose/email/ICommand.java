/*
 * Abstract command that reports whether it can run and returns an ICommand from execute. It holds
 * a handler field and a change event built around itself, and it is disposable.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IDisposable;

public abstract class ICommand implements IDisposable {
    EventHandler handler;
    /**
     * The event is created with this command as its owner.
     */
    final Event changed = new ChangedEvent(this);

    public abstract boolean canExecute();

    public abstract ICommand execute();
}
