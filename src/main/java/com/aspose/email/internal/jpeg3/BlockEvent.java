package com.aspose.email.internal.jpeg3;

import com.aspose.email.system.Event;

/**
 * Event that installs its own dispatching handler on the decoder while it is being constructed.
 */
class BlockEvent extends Event {
    final JpegScanDecoder owner;
    BlockEvent(JpegScanDecoder owner) {
        this.owner = owner;

        // Initialize the handler that dispatches an event to its subscribers.
        owner.imageReady = new BlockEventHandler(this);
    }
}
