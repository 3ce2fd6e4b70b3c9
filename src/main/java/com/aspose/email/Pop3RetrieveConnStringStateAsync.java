package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Connects an output stream to the client's core asynchronous save of the message given by
 * command. process passes the connection, command, supplied stream, callback and caller state to
 * the client and stores the returned IAsyncResult in results[0].
 */
class Pop3RetrieveConnStringStateAsync extends com.aspose.email.internal.streams.Resettable {

	final IAsyncResult[] results;
    final IConnection connection;
    final String command;
    final AsyncCallback callback;
    /**
     * Passed unchanged to the save call, together with the callback.
     */
    final Object state;
    final Pop3Client client;

    Pop3RetrieveConnStringStateAsync(Pop3Client client, OutputStream outputStream, IAsyncResult[] results, IConnection connection, String command, AsyncCallback callback, Object state) {
        super(outputStream);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.command = command;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void process(Stream stream) {
        results[0] = client.beginSaveNamedMessageCore(connection, command, stream, callback, state);
    }
}
