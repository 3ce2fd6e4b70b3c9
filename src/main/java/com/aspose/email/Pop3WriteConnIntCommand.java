/*
 * Connects an output stream to the client's synchronous save of a message chosen by index on an
 * explicit connection. process calls saveIndexedMessageInternal with the supplied stream and keeps
 * no result.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class Pop3WriteConnIntCommand extends com.aspose.email.internal.streams.Resettable {

	final IConnection connection;
    final int index;
    final Pop3Client client;

    Pop3WriteConnIntCommand(Pop3Client client, OutputStream outputStream, IConnection connection, int index) {
        super(outputStream);
        this.client = client;
        this.connection = connection;
        this.index = index;
    }

    @Override
    public void process(Stream stream) {
        client.saveIndexedMessageInternal(connection, index, stream);
    }
}
