package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Connects an output stream to the client's asynchronous save of the message given by command, on
 * an explicit connection and with a completion callback. process starts the save into the supplied
 * stream and stores the IAsyncResult in results[0].
 */
class Pop3RetrieveConnStringCallbackAsync extends com.aspose.email.internal.streams.Resettable {

	/**
	 * Only slot 0 is written, so a one-element array is enough.
	 */
	final IAsyncResult[] results;
    final IConnection connection;
    final String command;
    final AsyncCallback callback;
    final Pop3Client client;

    Pop3RetrieveConnStringCallbackAsync(Pop3Client client, OutputStream outputStream, IAsyncResult[] results, IConnection connection, String command, AsyncCallback callback) {
        super(outputStream);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.command = command;
        this.callback = callback;
    }

    @Override
    public void process(Stream stream) {
        results[0] = client.beginSaveNamedMessage(connection, command, stream, callback);
    }
}
