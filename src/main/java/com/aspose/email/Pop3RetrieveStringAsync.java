/*
 * Connects an output stream to the client's default asynchronous save of the message given by
 * command, with no explicit connection. process starts the save and stores the IAsyncResult in
 * results[0].
 */
package com.aspose.email;

import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class Pop3RetrieveStringAsync extends com.aspose.email.internal.streams.Resettable {

	final IAsyncResult[] results;
    final String command;
    final Pop3Client client;

    Pop3RetrieveStringAsync(Pop3Client client, OutputStream outputStream, IAsyncResult[] results, String command) {
        super(outputStream);
        this.client = client;
        this.results = results;
        this.command = command;
    }

    @Override
	public void process(Stream stream) {
        results[0] = client.beginSaveNamedMessageDefault(command, stream);
    }
}
