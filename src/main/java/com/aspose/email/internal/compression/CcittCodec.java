package com.aspose.email.internal.compression;

import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.buffers.BufferReader;
import com.aspose.email.internal.geometry.BitmapInfo;
import com.aspose.email.internal.geometry.EntryState;

/**
 * Inflates the strips of a TIFF image compressed with Deflate (compression 8 and 32946): the
 * compressed bytes come block by block from the strip reader, and each decode call fills the
 * caller's buffer with decompressed bytes (RFC 1950/1951). A new codec (or start) begins a new
 * strip.
 */
public class CcittCodec {
    private final BufferReader source;
    private final boolean zlibWrapped;
    private java.util.zip.Inflater inflater;
    private boolean endOfInput;

    /**
     * @param reader      the reader positioned at the strip's compressed bytes
     * @param zlibWrapped true when the data carries the zlib header and checksum (as TIFF Deflate
     *                    data does); false for raw deflate data
     */
    public CcittCodec(SegmentReader reader, boolean zlibWrapped) {
        this.source = reader;
        this.zlibWrapped = zlibWrapped;
    }

    /** Begins a new compressed stream. */
    public void start() {
        if (inflater != null) {
            inflater.end();
        }
        inflater = new java.util.zip.Inflater(!zlibWrapped);
        endOfInput = false;
    }

    /**
     * Decompresses up to count bytes into output at offset. The result's flag is false on a read
     * failure or corrupt data (its text tells why); its count is the number of bytes written, also
     * on failure. Fewer than count bytes are written only at the end of the strip's data.
     */
    public EntryState decode(byte[] output, int offset, int count) {
        if (inflater == null) {
            start();
        }
        EntryState result = new EntryState();
        int produced = 0;
        try {
            while (produced < count && !inflater.finished()) {
                if (inflater.needsInput()) {
                    if (endOfInput) {
                        break;
                    }
                    BitmapInfo block = source.readBlock().copy();
                    if (block.height == 1) {
                        endOfInput = true;
                        break;
                    }
                    if (block.height != 0) {
                        result.flag = false;
                        result.text = block.format;
                        result.count = produced;
                        return result;
                    }
                    // The reader reuses its buffer, so the inflater gets its own copy.
                    byte[] input = new byte[block.width];
                    System.arraycopy(block.pixels, 0, input, 0, block.width);
                    inflater.setInput(input);
                    continue;
                }
                if (inflater.needsDictionary()) {
                    result.flag = false;
                    result.text = "The compressed data needs a preset dictionary.";
                    result.count = produced;
                    return result;
                }
                produced += inflater.inflate(output, offset + produced, count - produced);
            }
        } catch (java.util.zip.DataFormatException e) {
            result.flag = false;
            result.text = e.getMessage();
            result.count = produced;
            return result;
        }
        result.flag = true;
        result.count = produced;
        return result;
    }
}
