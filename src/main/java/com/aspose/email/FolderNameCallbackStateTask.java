/*
 * Starts an asynchronous save into a stream for the named folder, with no explicit connection,
 * through beginSaveMessageStream, forwarding callback and state. writeTo supplies the stream and
 * stores the handle.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class FolderNameCallbackStateTask extends Resettable {
    /**
     * Index 0 receives the IAsyncResult on each writeTo; the array must not be empty.
     */
    final IAsyncResult[] results;
    final String folderName;
    final AsyncCallback callback;
    final Object state;
    final ImapClient client;

    FolderNameCallbackStateTask(ImapClient client, OutputStream target, IAsyncResult[] results,
                                String folderName,
                                AsyncCallback callback, Object state) {
        super(target);

        this.client = client;
        this.results = results;
        this.folderName = folderName;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void writeTo(Stream s) {
        // folderName, callback and state are passed through unchanged.
        results[0] = client.beginSaveMessageStream(folderName, s, callback,
                state);
    }
}
