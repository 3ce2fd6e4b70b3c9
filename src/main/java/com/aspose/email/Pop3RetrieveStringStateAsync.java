package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Connects an output stream to the client's default asynchronous save of the message given by
 * command, with a callback and caller state and no explicit connection. process starts the save
 * into the supplied stream and stores the IAsyncResult in results[0].
 */
class Pop3RetrieveStringStateAsync extends com.aspose.email.internal.streams.Resettable {

	final IAsyncResult[] results;
    final String command;
    final AsyncCallback callback;
    final Object state;
    final Pop3Client client;

    Pop3RetrieveStringStateAsync(Pop3Client client, OutputStream outputStream, IAsyncResult[] results, String command, AsyncCallback callback, Object state) {
        super(outputStream);
        this.client = client;
        this.results = results;
        this.command = command;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void process(Stream stream) {
        results[0] = client.beginSaveNamedMessageDefault(command, stream, callback, state);
    }
}
