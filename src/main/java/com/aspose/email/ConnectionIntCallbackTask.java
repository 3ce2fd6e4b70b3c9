/*
 * Starts an asynchronous save into a stream for the stored int value over the stored connection,
 * using the callback-only overload of beginSaveMessageByIndexToStream. The returned handle lands
 * in the caller's array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionIntCallbackTask extends Resettable {
    /**
     * Only index 0 is written, on each writeTo; the array needs at least one slot.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final int intValue;
    final AsyncCallback callback;
    final ImapClient client;

    ConnectionIntCallbackTask(ImapClient client, OutputStream target, IAsyncResult[] results,
                              IConnection connection, int intValue,
                              AsyncCallback callback) {

        super(target);

        this.client = client;
        this.results = results;
        this.connection = connection;
        this.intValue = intValue;
        this.callback = callback;
    }

    @Override
    public void writeTo(Stream s) {
        // intValue and callback are forwarded as stored, with no checks here.
        results[0] = client.beginSaveMessageByIndexToStream(connection, intValue, s,
                callback);
    }
}
