package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Connects an output stream to the client's default asynchronous save of a message chosen by
 * index, with a callback and caller state and no explicit connection. process starts the save into
 * the supplied stream and stores the IAsyncResult in results[0].
 */
class Pop3RetrieveIntStateAsync extends com.aspose.email.internal.streams.Resettable {

	final IAsyncResult[] results;
    final int index;
    final AsyncCallback callback;
    final Object state;
    final Pop3Client client;

    Pop3RetrieveIntStateAsync(Pop3Client client, OutputStream outputStream, IAsyncResult[] results, int index, AsyncCallback callback, Object state) {
        super(outputStream);
        this.client = client;
        this.results = results;
        this.index = index;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void process(Stream stream) {
        results[0] = client.beginSaveIndexedMessageDefault(index, stream, callback, state);
    }
}
