/*
 * Connects an output stream to the client's synchronous save of the message given by command on an
 * explicit connection. process calls saveNamedMessageInternal with the supplied stream and keeps
 * no result.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class Pop3WriteConnStringCommand extends com.aspose.email.internal.streams.Resettable {

	final IConnection connection;
    final String command;
    final Pop3Client client;

    Pop3WriteConnStringCommand(Pop3Client client, OutputStream outputStream, IConnection connection, String command) {
        super(outputStream);
        this.client = client;
        this.connection = connection;
        this.command = command;
    }

    @Override
    public void process(Stream stream) {
        client.saveNamedMessageInternal(connection, command, stream);
    }
}
