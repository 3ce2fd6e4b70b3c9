/*
 * Forwards close events from a part's content stream to its MimeWriter, whose onStreamClosed ends
 * the part so the next header or content opens a new one.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class WriterEventHandler extends EventHandler
{
    final MimeWriter owner;
    
    WriterEventHandler(final MimeWriter writer) {
        this.owner = writer;
    }
    
    @Override
    public void invoke(final Object s, final EventArgs args) {
        this.owner.onStreamClosed(s, args);
    }
}
