package com.aspose.email.internal.jpeg3;

import com.aspose.email.system.Event;

/**
 * Event that installs its own dispatching handler on the decoder while it is being constructed.
 */
class ChangedRowsEvent extends Event {
    final JpegScanDecoder owner;
    ChangedRowsEvent(JpegScanDecoder owner) {
        this.owner = owner;

        // Initialize the handler that dispatches an event to its subscribers.
        owner.rowReady = new ChangedRowsEventHandler(this);
    }
}
