/*
 * Constructing it installs a forwarder as the storage's item-moved handler, routing storage
 * notifications to this event's subscribers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class ItemMovedEvent extends Event
{
    final PersonalStorage storage;

    ItemMovedEvent(PersonalStorage storage)
    {
        super();
        this.storage = storage;
        this.storage.itemMovedHandler = new ItemMovedEventForwarder(this);
    }

}
