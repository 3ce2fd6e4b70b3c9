/*
 * Keeps a string and, when writeTo is called with a target stream, passes both to the client's
 * saveMessageStream overload that takes a string.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ImapStringWriter extends Resettable {
    final String name;
    final ImapClient client;

    ImapStringWriter(ImapClient client, OutputStream buffer, String name) {
        super(buffer);
        this.client = client;
        this.name = name;
    }

    @Override
    public void writeTo(Stream target) {
        this.client.saveMessageStream(name, target);
    }
}
