package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class TaskStreamWriter2 extends Resettable {
    final ExchangeTask task;

    final int format;

    TaskStreamWriter2(ExchangeTask task, OutputStream stream, int format) {
        super(stream);
        this.task = task;
        this.format = format;
    }

    @Override
    public void writeContent(Stream stream) {
        this.task.saveToStreamWithFormat(stream, this.format);
    }
}
