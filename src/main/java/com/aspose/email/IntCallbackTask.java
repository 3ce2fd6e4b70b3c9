/*
 * Starts an asynchronous save into a stream for the stored int value, without a connection, using
 * the callback-only overload of beginSaveMessageStream. writeTo stores the IAsyncResult for the
 * creator.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class IntCallbackTask extends Resettable {
    /**
     * One-slot holder owned by the creator; it must have at least one element.
     */
    final IAsyncResult[] results;
    final int intValue;
    final AsyncCallback callback;
    final ImapClient client;

    IntCallbackTask(ImapClient client, OutputStream target, IAsyncResult[] results,
                    int intValue,
                    AsyncCallback callback) {
        super(target);

        this.client = client;
        this.results = results;
        this.intValue = intValue;
        this.callback = callback;
    }

    @Override
    public void writeTo(Stream s) {
        // Overwrites results[0] on each call.
        results[0] = client.beginSaveMessageStream(intValue, s, callback);
    }
}
