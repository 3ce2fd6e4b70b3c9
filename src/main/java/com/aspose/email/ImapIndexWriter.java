/*
 * Keeps an int and, when writeTo is called with a target stream, passes the int and the stream to
 * the client's saveMessageStream overload.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ImapIndexWriter extends Resettable {
    final int index;
    final ImapClient client;

    ImapIndexWriter(ImapClient client, OutputStream buffer, int index) {
        super(buffer);
        this.client = client;
        this.index = index;
    }

    @Override
    public void writeTo(Stream target) {
        this.client.saveMessageStream(index, target);
    }
}
