/*
 * Resettable stream over an OutputStream whose writeContent fills the given stream by calling
 * saveDefaultEml on the held message, without options.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageWriteStream extends com.aspose.email.internal.streams.Resettable {
    final MailMessage message;

    MessageWriteStream(MailMessage message, OutputStream stream) {
        super(stream);
        this.message = message;
    }

    @Override
    public void writeContent(Stream stream) {
        this.message.saveDefaultEml(stream);
    }
}
