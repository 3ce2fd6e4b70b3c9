/*
 * Resettable stream over an OutputStream whose content comes from the held message saved with the
 * held SaveOptions; writeContent runs saveToStream on the given stream.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MessageSaveStream extends com.aspose.email.internal.streams.Resettable {
    final MailMessage message;
    final SaveOptions options;

    MessageSaveStream(MailMessage message, OutputStream stream, SaveOptions options) {
        super(stream);
        this.message = message;
        this.options = options;
    }

    @Override
    public void writeContent(Stream stream) {
        this.message.saveToStream(stream, this.options);
    }
}
