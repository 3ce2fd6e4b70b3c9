package com.aspose.email.internal.jpeg3;

import com.aspose.email.system.Event;

/**
 * Event that installs its own dispatching handler on the decoder while it is being constructed.
 */
class PositionEvent extends Event {
    final JpegScanDecoder owner;
    PositionEvent(JpegScanDecoder owner) {
        this.owner = owner;

        // Initialize the handler that dispatches an event to its subscribers.
        owner.scanCompletedHandler = new PositionEventHandler(this);
    }
}
