/*
 * Binds an alternate-view collection to this event object by installing a removal multicast
 * handler built around the event.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class AlternateViewCollectionEvent extends Event {
    final AlternateViewCollection views;

    AlternateViewCollectionEvent(AlternateViewCollection parent) {
        super();
        views = parent;

        // Create event wrapper
        views.alternateViewRemovedHandler = new AlternateViewRemovedMulticastHandler(this);
    }
}
