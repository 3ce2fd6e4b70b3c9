/*
 * Connects an output stream to the client's default synchronous save of the message given by
 * command. process calls saveNamedMessageDefault with the supplied stream.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class Pop3WriteStringCommand extends com.aspose.email.internal.streams.Resettable {

	final String command;
    final Pop3Client client;

    Pop3WriteStringCommand(Pop3Client client, OutputStream outputStream, String command) {
        super(outputStream);
        this.client = client;
        this.command = command;
    }

    @Override
    public void process(Stream stream) {
        client.saveNamedMessageDefault(command, stream);
    }
}
