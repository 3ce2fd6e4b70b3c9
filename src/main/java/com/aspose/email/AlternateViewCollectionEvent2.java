package com.aspose.email;

import com.aspose.email.system.Event;

class AlternateViewCollectionEvent2 extends Event
{
    final AlternateViewCollection collection;

    /**
     * Initializes a new instance of the class.
     * @param collection The collection.
     */
    AlternateViewCollectionEvent2(AlternateViewCollection collection)
    {
        super();
        this.collection = collection;
        collection.linkedResourceRemovedHandler = new MulticastLinkedResourceHandler(this);
        return;
    }
}
