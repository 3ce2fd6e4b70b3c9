/*
 * Connects an output stream to the client's asynchronous save of the message given by command, on
 * an explicit connection. process starts the save into the supplied stream and stores the returned
 * IAsyncResult in results[0] for the caller.
 */
package com.aspose.email;

import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class Pop3RetrieveConnStringAsync extends com.aspose.email.internal.streams.Resettable {

	final IAsyncResult[] results;
    final IConnection connection;
    final String command;
    final Pop3Client client;

    Pop3RetrieveConnStringAsync(Pop3Client client, OutputStream outputStream, IAsyncResult[] results, IConnection connection, String command) {
        super(outputStream);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.command = command;
    }

    @Override
    public void process(Stream stream) {
        results[0] = client.beginSaveNamedMessage(connection, command, stream);
    }
}
