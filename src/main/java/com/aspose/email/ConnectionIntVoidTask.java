/*
 * Synchronously saves into the stream writeTo receives for the stored int value over the stored
 * connection, via saveMessageStream. Nothing is returned, so no results array is kept.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionIntVoidTask extends Resettable {
    final IConnection connection;
    final int intValue;
    final ImapClient client;

    ConnectionIntVoidTask(ImapClient client, OutputStream target, IConnection connection,
                          int intValue) {
        super(target);

        this.client = client;
        this.connection = connection;
        this.intValue = intValue;
    }

    @Override
    public void writeTo(Stream s) {
        // Runs inline; any exception from saveMessageStream propagates out of writeTo.
        client.saveMessageStream(connection, intValue, s);
    }
}
