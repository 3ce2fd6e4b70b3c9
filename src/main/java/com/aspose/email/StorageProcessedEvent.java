/*
 * Constructing it installs a forwarder as the storage's processed handler, routing notifications
 * to this event's subscribers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class StorageProcessedEvent extends Event
{
    final PersonalStorage storage;

    StorageProcessedEvent(PersonalStorage storage)
    {
        super();
        this.storage = storage;
        this.storage.storageProcessedHandler = new StorageProcessedEventForwarder(this);
    }


}
