package com.aspose.email;

import com.aspose.email.system.Event;

class AsyncTaskEvent extends Event
{
    final AsyncCommand owner;
    AsyncTaskEvent(AsyncCommand owner)
    {
        super();
        this.owner = owner;
        // the owner raises this event through the handler installed here
        this.owner.completedHandler = new AsyncTaskEventHandler(this);
    }

}
