/*
 * Holds a client, a connection and a folder name so that, once writeTo receives a target stream,
 * all three and the stream are handed to the client's saveMessageStream.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ImapConnectionWriter extends Resettable {
    final IConnection connection;
    final String folderName;
    final ImapClient client;

    ImapConnectionWriter(ImapClient client, OutputStream buffer, IConnection connection, String folderName) {
        super(buffer);
        this.client = client;
        this.connection = connection;
        this.folderName = folderName;
    }

    @Override
    public void writeTo(Stream target) {
        this.client.saveMessageStream(connection, folderName, target);
    }
}
