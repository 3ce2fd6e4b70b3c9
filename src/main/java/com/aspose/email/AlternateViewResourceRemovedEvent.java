package com.aspose.email;

import com.aspose.email.system.Event;

class AlternateViewResourceRemovedEvent extends Event
{
    final AlternateViewCollection collection;

    /**
     * Initializes a new instance of the class.
     * @param collection The collection.
     */
    AlternateViewResourceRemovedEvent(AlternateViewCollection collection)
    {
        super();
        this.collection = collection;
        collection.linkedResourceRemovedHandler = new MulticastLinkedResourceHandler(this);
        return;
    }
}
