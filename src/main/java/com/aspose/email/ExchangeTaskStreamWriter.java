/*
 * Adapts an ExchangeTask to the Resettable stream base: the base wraps the output stream, and
 * writeContent saves the task in the format chosen at construction.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ExchangeTaskStreamWriter extends Resettable {
    final ExchangeTask task;

    final int format;

    ExchangeTaskStreamWriter(ExchangeTask task, OutputStream stream, int format) {
        super(stream);
        this.task = task;
        this.format = format;
    }

    @Override
    public void writeContent(Stream stream) {
        this.task.saveToStreamWithFormat(stream, this.format);
    }
}
