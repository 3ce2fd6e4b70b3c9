/*
 * Starts an asynchronous save into a stream for the stored int value over the stored connection,
 * with no callback, and puts the IAsyncResult into results[0].
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionIntTask extends Resettable {
    /**
     * Caller-owned out slot; an empty array makes writeTo throw ArrayIndexOutOfBoundsException.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final int intValue;
    final ImapClient client;

    ConnectionIntTask(ImapClient client, OutputStream target, IAsyncResult[] results,
                      IConnection connection, int intValue) {

        super(target);

        this.client = client;
        this.results = results;
        this.connection = connection;
        this.intValue = intValue;
    }

    @Override
    public void writeTo(Stream s) {
        // Each call replaces the previous handle.
        results[0] = client.beginSaveMessageByIndexToStream(connection, intValue, s);
    }
}
