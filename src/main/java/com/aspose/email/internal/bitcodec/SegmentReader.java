/*
 * Reads bits from one segment of a stream at a time, with each segment's offset and length taken
 * from a TiffDirectory and its index chosen through a SegmentTable. seek must run first, since it
 * creates the chunk reader and clears the bit state. readBits then pulls chunks through a
 * StreamChunkReader, reverses their bit order when the directory mode asks for it, and appends
 * bytes to bitBuffer least significant first. It does not consume bits; callers drop them with
 * discardBits.
 */
package com.aspose.email.internal.bitcodec;

import com.aspose.email.internal.buffers.BufferReader;
import com.aspose.email.internal.colorconvert2.RasterConverter;
import com.aspose.email.internal.geometry.BitmapInfo;
import com.aspose.email.internal.geometry.StreamChunkReader;
import com.aspose.email.internal.segments.SegmentTable;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.system.io.Stream;

public class SegmentReader extends BitStreamBase implements BufferReader {

    private final SegmentTable table;
    private final int mode;
    private final long[] offsets;
    private final long[] lengths;
    private final Stream input;
    private int index;
    private StreamChunkReader blockReader;
    private byte[] block;
    private int blockLength;

    public SegmentReader(Stream stream, TiffDirectory dir, int columns, int encoding, int config) {
        this.input = stream;
        this.mode = dir.getMode();
        this.table = new SegmentTable(columns, encoding, config);
        this.offsets = dir.getOffsets();
        this.lengths = dir.getLengths();
    }

    public int getIndex() {
        return index;
    }

    public int getCurrentValue() {
        return mapCode(table.getValue(this.index));
    }

    public int mapCode(int value) {
        int idx = 0;

        if (value > 0) {
            idx = table.indexOf(value);
        }

        // Moves to the entry after the match, or to index 1 when value is not positive, and steps
        // back one if that passes the end. If indexOf gives 2 in a table of length 3, the result
        // is getValue(2).
        idx = idx + 1;

        if (idx >= table.getLength()) {
            idx = idx - 1;
        }

        return table.getValue(idx);
    }

    public int seek(int value) {
        if (value > 0) {
            this.index = table.indexOf(value);
        } else {
            this.index = 0;
        }

        loadSegment();
        return table.getValue(this.index);
    }

    public ResultEntry readBits(int needed, boolean mask) {
        int code = 0;
        int flag = 0;
        String error = null;
        boolean stop = true;

        // Bytes are added until at least needed bits are buffered, so up to 7 extra bits may be
        // held.
        while (bitCount < needed) {
            if (bytePos >= blockLength) {
                BitmapInfo info = blockReader.readNext().copy();
                flag = info.height;

                // A nonzero height from the chunk reader ends the read; its value becomes the
                // entry's type and its format text becomes the message.
                if (info.height != 0) {
                    // At height 1 with bits still buffered, those bits come back unmasked as a
                    // result of type 0, and bitCount is raised to needed so that a later
                    // discardBits of needed bits matches.
                    if (info.height == 1 && bitCount != 0) {
                        bitCount = needed;
                        code = (int) bitBuffer;
                        flag = 0;
                    }

                    error = info.format;
                    stop = false;
                    break;
                }

                block = info.pixels;
                blockLength = info.width;
                bytePos = 0;

                if (mode == 1) {
                    RasterConverter.reverseBits(block, 0, blockLength);
                }
            }

            // Append the next byte above the bits already buffered
            long val = bitBuffer & 4294967295L;
            long current = block[bytePos] & 255 & 4294967295L;
            // The byte goes above the bits already held; the shift uses bitCount mod 32 and the
            // result is cut to 32 bits. With 101 buffered, byte 0xFF gives 0x7FD and bitCount 11.
            long shifted = (current << (bitCount & 31)) & 4294967295L;
            val = (val | shifted) & 4294967295L;
            bitBuffer = val;
            bytePos = bytePos + 1;
            bitCount = bitCount + 8;
        }

        if (stop) {
            code = (int) bitBuffer;
            // With needed 3 the mask is 7, so only the requested low bits remain.
            if (mask) {
                code = code & (1 << needed) - 1;
            }
        }

        ResultEntry entry = new ResultEntry();
        entry.text = error;
        entry.code = code;
        entry.type = flag;
        return entry;
    }

    @Override
    public BitmapInfo nextBlock() {
        BitmapInfo info = blockReader.readNext().copy();

        if (info.height == 0) {
            block = info.pixels;
            blockLength = info.width;

            // This path reverses the bit order for mode 2, while readBits does so for mode 1.
            if (mode == 2) {
                RasterConverter.reverseBits(info.pixels, 0, info.width);
            }
        } else {
            // A nonzero height leaves no block, so the next readBits fetches a chunk at once.
            block = null;
            blockLength = 0;
        }

        return info;
    }

    private void loadSegment() {
        long begin = offsets[index];
        long size = lengths[index];
        // Offset and length are read as unsigned 32-bit values. reset clears the bit state, and
        // dropping the block makes the first readBits fetch from the new chunk reader.
        blockReader = new StreamChunkReader(input, begin & 4294967295L, size & 4294967295L);
        reset();
        block = null;
        blockLength = 0;
    }
}
