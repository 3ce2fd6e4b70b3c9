/*
 * Starts an asynchronous save into a stream for the named folder, without connection or callback,
 * and leaves the returned IAsyncResult in results[0].
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class FolderNameTask extends Resettable {
    /**
     * Creator-owned one-element holder; an empty array makes writeTo throw.
     */
    final IAsyncResult[] results;
    final String folderName;
    final ImapClient client;

    FolderNameTask(ImapClient client, OutputStream target, IAsyncResult[] results,
                   String folderName) {
        super(target);

        this.client = client;
        this.results = results;
        this.folderName = folderName;
    }

    @Override
    public void writeTo(Stream s) {
        // folderName is forwarded unchanged.
        results[0] = client.beginSaveMessageStream(folderName, s);
    }
}
