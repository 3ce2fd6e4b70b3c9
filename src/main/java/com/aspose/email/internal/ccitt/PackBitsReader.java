/*
 * Reads one compressed block from a BufferReader and expands it with PackBits run-length decoding
 * into a caller's buffer. The result reports either failure, with the block's format text, or
 * success with the number of bytes written.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.geometry.BitmapInfo;
import com.aspose.email.internal.geometry.EntryState;
import com.aspose.email.internal.buffers.BufferReader;

class PackBitsReader {
    private BufferReader source;

    public PackBitsReader(BufferReader source) {
        this.source = source;
    }

    public EntryState decode(byte[] output) {
        new EntryState();
        BitmapInfo block;
        // A non-zero height on the block marks a read failure, and no decoding is attempted.
        if ((block = this.source.readBlock().copy()).height != 0) {
            EntryState failure;
            (failure = new EntryState()).flag = false;
            failure.text = block.format;
            return failure;
        } else {
            int decodedLength = unpackBits(block.pixels, 0, output, 0);
            EntryState success;
            (success = new EntryState()).flag = true;
            success.count = decodedLength;
            return success;
        }
    }

    /**
     * A header of 0 to 127 copies the next header + 1 bytes, and a header of -1 to -127 repeats
     * the next byte -header + 1 times. For example, header -2 followed by one byte writes that
     * byte three times. Decoding stops when either the output is full or the input runs out, so
     * runs can be cut short.
     */
    private static int unpackBits(byte[] input, int inputOffset, byte[] output, int outputOffset) {
        int inPos = inputOffset;
        int outPos = outputOffset;
        int outLength = output.length;
        int inLength = input.length;

        while (outPos < outLength && inPos < inLength) {
            byte header;
            if ((header = input[inPos++]) >= 0 && header <= 127) {
                // literal run of header + 1 bytes
                for (int n = 0; n < header + 1 && outPos < outLength && inPos < inLength; n++) {
                    output[outPos++] = input[inPos++];
                }
                continue;
            }
            if (header < 0 && header >= -127) {
                // next byte repeated -header + 1 times
                if (inPos >= inLength) {
                    break;
                }
                byte value = input[inPos++];
                for (int n = 0; n < -header + 1 && outPos < outLength; n++) {
                    output[outPos++] = value;
                }
                continue;
            }
            // Header -128 carries no data and is passed over.
            continue;
        }

        return outPos - outputOffset;
    }
}
