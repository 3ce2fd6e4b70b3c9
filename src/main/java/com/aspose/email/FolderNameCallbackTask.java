/*
 * Starts an asynchronous save into a stream for the named folder, with no explicit connection,
 * using the callback-only overload of beginSaveMessageStream. The IAsyncResult goes into the
 * caller's array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class FolderNameCallbackTask extends Resettable {
    /**
     * The creator reads index 0 after writeTo. A zero-length array makes writeTo throw.
     */
    final IAsyncResult[] results;
    final String folderName;
    final AsyncCallback callback;
    final ImapClient client;

    FolderNameCallbackTask(ImapClient client, OutputStream target, IAsyncResult[] results,
                           String folderName,
                           AsyncCallback callback) {
        super(target);

        this.client = client;
        this.results = results;
        this.folderName = folderName;
        this.callback = callback;
    }

    @Override
    public void writeTo(Stream s) {
        // Overwrites results[0] each time it runs.
        results[0] = client.beginSaveMessageStream(folderName, s, callback);
    }
}
