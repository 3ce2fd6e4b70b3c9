/*
 * Starts an asynchronous save into a stream for the stored int value, with no explicit connection,
 * forwarding callback and state to beginSaveMessageStream. The returned handle goes into the
 * caller's array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class IntCallbackStateTask extends Resettable {
    /**
     * Index 0 is written on each writeTo; a zero-length array makes writeTo throw
     * ArrayIndexOutOfBoundsException.
     */
    final IAsyncResult[] results;
    final int intValue;
    final AsyncCallback callback;
    final Object state;
    final ImapClient client;

    IntCallbackStateTask(ImapClient client, OutputStream target, IAsyncResult[] results,
                         int intValue,
                         AsyncCallback callback, Object state) {
        super(target);

        this.client = client;
        this.results = results;
        this.intValue = intValue;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void writeTo(Stream s) {
        // intValue is passed unchecked.
        results[0] = client.beginSaveMessageStream(intValue, s, callback,
                state);
    }
}
