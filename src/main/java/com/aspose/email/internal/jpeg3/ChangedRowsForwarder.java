/*
 * Subscribes a JpegScanDecoder to changed-rows events: each invocation casts the arguments to
 * ChangedRowsEventArgs and passes them, with the sender, to a static JpegScanDecoder method along
 * with the owning decoder.
 */
package com.aspose.email.internal.jpeg3;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class ChangedRowsForwarder extends EventHandler {
    
    final JpegScanDecoder owner;
    ChangedRowsForwarder(JpegScanDecoder owner) {
        this.owner = owner;
    }
    
    public void forward(Object sender, ChangedRowsEventArgs e) {
        JpegScanDecoder.access$1500(owner, sender, e);
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        this.forward(sender, (ChangedRowsEventArgs)e);
    }
}
