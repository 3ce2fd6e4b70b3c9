package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

/**
 * The asynchronous call of an {@link ItemMovedEventHandler}: runs the handler with the event's
 * sender and arguments.
 */
class ItemMovedEventHandlerAsyncCall extends com.aspose.email.internal.async.AsyncCall {
    final ItemMovedEventHandler handler;
    final Object sender;
    final ItemMovedEventArgs eventArgs;

    ItemMovedEventHandlerAsyncCall(ItemMovedEventHandler handler, Delegate method, AsyncCallback callback, Object stateObject, Object sender, ItemMovedEventArgs eventArgs) {
        super(method, callback, stateObject);
        this.handler = handler;
        this.sender = sender;
        this.eventArgs = eventArgs;
    }

    @Override
    public void execute() {
        this.handler.invoke(this.sender, this.eventArgs);
    }
}
