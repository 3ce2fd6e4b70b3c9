/*
 * Connects an output stream to the client's asynchronous save of a message chosen by index, on an
 * explicit connection and with a completion callback. process starts the save into the supplied
 * stream and stores the returned IAsyncResult in results[0].
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class Pop3RetrieveConnIntCallbackAsync extends com.aspose.email.internal.streams.Resettable {

	/**
	 * Only slot 0 is written, so a one-element array is enough.
	 */
	final IAsyncResult[] results;
    final IConnection connection;
    final int index;
    final AsyncCallback callback;
    final Pop3Client client;

    Pop3RetrieveConnIntCallbackAsync(Pop3Client client, OutputStream outputStream, IAsyncResult[] results, IConnection connection, int index, AsyncCallback callback) {
        super(outputStream);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void process(Stream stream) {
        results[0] = client.beginSaveIndexedMessage(connection, index, stream, callback);
    }
}
