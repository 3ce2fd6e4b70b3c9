/*
 * Connects an output stream to the client's default asynchronous save of a message chosen by
 * index, with no explicit connection. process starts the save and stores the IAsyncResult in
 * results[0].
 */
package com.aspose.email;

import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class Pop3RetrieveIntAsync extends com.aspose.email.internal.streams.Resettable {

	final IAsyncResult[] results;
    final int index;
    final Pop3Client client;

    Pop3RetrieveIntAsync(Pop3Client client, OutputStream outputStream, IAsyncResult[] results, int index) {
        super(outputStream);
        this.client = client;
        this.results = results;
        this.index = index;
    }

    @Override
    public void process(Stream stream) {
        results[0] = client.beginSaveIndexedMessageDefault(index, stream);
    }
}
