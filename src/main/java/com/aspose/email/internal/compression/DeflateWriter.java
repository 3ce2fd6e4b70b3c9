package com.aspose.email.internal.compression;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.gif4.BigEndianStreamWriter;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.pngchunks.DataChunk;

/**
 * The end of the PNG encoder's pipeline: compresses the filtered rows it receives into one zlib
 * stream (RFC 1950/1951) and writes the compressed bytes as IDAT chunks of at most 32 KB each.
 * finish ends the stream and writes what is left.
 */
public class DeflateWriter implements FrameSink {
    private static final int CHUNK_SIZE = 32768;

    private final BigEndianStreamWriter stream;
    private final java.util.zip.Deflater deflater;
    private final byte[] output = new byte[CHUNK_SIZE];
    private int outputLength;
    private boolean finished;

    /**
     * @param stream the PNG output the IDAT chunks go to
     * @param level  the compression level, 0 (stored) to 9 (smallest); other values use the
     *               default level
     */
    public DeflateWriter(BigEndianStreamWriter stream, int level) {
        this.stream = stream;
        this.deflater = new java.util.zip.Deflater(level >= 0 && level <= 9 ? level : java.util.zip.Deflater.DEFAULT_COMPRESSION);
    }

    /** Compresses the whole of data (one filtered row: its filter byte and its bytes). */
    @Override
    public void write(IntRectangle rect, byte[] data, Point start, Point end) {
        if (finished) {
            throw new com.aspose.email.system.exceptions.InvalidOperationException("The compressed stream is already finished.");
        }
        deflater.setInput(data, 0, data.length);
        while (!deflater.needsInput()) {
            drain();
        }
    }

    /** Ends the zlib stream and writes the remaining compressed bytes. */
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        deflater.finish();
        while (!deflater.finished()) {
            drain();
        }
        flushChunk();
        deflater.end();
    }

    private void drain() {
        int n = deflater.deflate(output, outputLength, output.length - outputLength);
        outputLength += n;
        if (outputLength == output.length) {
            flushChunk();
        }
    }

    private void flushChunk() {
        if (outputLength == 0) {
            return;
        }
        byte[] data = new byte[outputLength];
        System.arraycopy(output, 0, data, 0, outputLength);
        DataChunk chunk = new DataChunk();
        chunk.setData(data);
        chunk.writeTo(stream);
        outputLength = 0;
    }
}
