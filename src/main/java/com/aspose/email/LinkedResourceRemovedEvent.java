/*
 * Links a linked-resource collection's removal notification to this event, whose registered
 * handlers receive each removal.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class LinkedResourceRemovedEvent extends Event
{
    final LinkedResourceCollection collection;
    
    LinkedResourceRemovedEvent(LinkedResourceCollection collection)
    {
        this.collection = collection;
        // Installs the forwarding handler on the collection as soon as the event is created.
        this.collection.removedHandler = new LinkedResourceRemovedHandler(this);
    }
}
