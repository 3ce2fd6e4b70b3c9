/*
 * Base for stream transforms: copyTo wraps the source in a ByteBufferStream tied to this
 * transformer, copies it into the destination and flushes it. Subclasses supply the processor and
 * may override onEvent, which receives every handled event.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

abstract class StreamTransformer implements EncodingChangeListener {
    boolean finished;
    /**
     * Default sizes, 4096 and 65536, read through getBufferSize and getChunkSize.
     */
    int bufferSize = 4096;
    int chunkSize = 65536;

    public final void copyTo(Stream sourceStream, Stream destinationStream) {
        if (destinationStream == null) {
            throw new ArgumentNullException("destinationStream");
        }
        StreamCopier.copyStream(new ByteBufferStream(sourceStream, this), destinationStream);
        destinationStream.flush();
    }

    abstract Processor createProcessor(Stream stream, ByteBufferStream byteBufferStream);

    @Override
    public final void handleEvent(int id, Object data) {
        onEvent(id, data);
    }

    void onEvent(int id, Object data) {
    }

    final int getBufferSize() {
        return bufferSize;
    }

    final int getChunkSize() {
        return chunkSize;
    }
}
