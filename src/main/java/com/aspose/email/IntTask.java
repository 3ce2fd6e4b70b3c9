/*
 * Starts an asynchronous save into a stream for the stored int value, with no connection or
 * callback, and leaves the returned IAsyncResult in results[0] for the code that passed the array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class IntTask extends Resettable {

    final IAsyncResult[] results;
    final int intValue;
    final ImapClient client;

    IntTask(ImapClient client, OutputStream target, IAsyncResult[] results,
            int intValue) {
        super(target);

        this.client = client;
        this.results = results;
        this.intValue = intValue;
    }

    @Override
    public void writeTo(Stream s) {
        // Each call replaces the previous handle.
        results[0] = client.beginSaveMessageStream(intValue, s);
    }
}
