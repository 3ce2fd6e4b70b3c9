/*
 * Connects an output stream to the client's default synchronous save of a message chosen by index.
 * process calls saveIndexedMessageDefault with the supplied stream.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class Pop3WriteIntCommand extends com.aspose.email.internal.streams.Resettable {

	final int index;
    final Pop3Client client;

    Pop3WriteIntCommand(Pop3Client client, OutputStream outputStream, int index) {
        super(outputStream);
        this.client = client;
        this.index = index;
    }

    @Override
    public void process(Stream stream) {
        client.saveIndexedMessageDefault(index, stream);
    }
}
