/*
 * Decodes uuencoded text incrementally. transform is called repeatedly with input chunks and an
 * output window, and it keeps its progress in fields between calls. Input bytes collect in
 * lineBuffer until an LF. parseLine then classifies the line as an opening line (the text after
 * the mode goes to trailer), a data line whose first character gives its byte count, or a closing
 * line, and moves state from 1 through 2 to 3. Data lines are decoded four characters to three
 * bytes; bytes of a group that do not fit the output wait in pending for the next call.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

class UuDecoder extends BaseDecoder implements Cloneable {

    /**
     * Up to three decoded bytes of a group that did not fit the output. pendingPos indexes the
     * next one to emit, and pendingLen counts those left.
     */
    private byte[] pending = new byte[3];
    private int pendingPos;
    private int pendingLen;
    /**
     * One input line without its LF; a line longer than 130 bytes makes transform throw.
     */
    private byte[] lineBuffer = new byte[130];
    /**
     * Bytes still to decode from the current data line, starting from the count its length
     * character gives.
     */
    private int expectedLen;
    /**
     * Index in lineBuffer of the next 4-character group. parseLine sets it to 1 to skip the length
     * character.
     */
    private int readPos;
    private int bufLen;
    /**
     * A line starting with this prefix that is too short or the wrong length for data ends the
     * data and moves state to 3.
     */
    private static final byte[] closingPrefix = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {}));
    /**
     * Text that followed the mode on the opening line. It is null until such a line is parsed and
     * after reset.
     */
    private byte[] trailer;
    /**
     * True while a parsed data line still has bytes to decode, which makes the outer loop of
     * transform run again.
     */
    private boolean awaitingLine;
    /**
     * A line starting with this prefix is parsed as the opening line only in state 1. parseLine
     * reads the mode from 6 bytes into it.
     */
    private static final byte[] openingPrefix = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {}));
    /**
     * 0 means the next transform clears the per-line fields. 1 is before any data line, 2 is
     * inside the data, and 3 is after a zero-length or closing line.
     */
    private int state;

    /**
     * Creates a deep copy of this instance.
     */
    @Override
    final BaseDecoder copy() {
        // cloneState gives a shallow clone, so each array is deep-copied here to keep the copy
        // from sharing buffers; trailer is copied only when set.
        Object x = cloneState();
        UuDecoder c = (UuDecoder) x;
        c.pending = TypeCast.asType(Array.boxing(pending).deepClone(), byte[].class);
        c.lineBuffer = TypeCast.asType(Array.boxing(lineBuffer).deepClone(), byte[].class);
        if (trailer != null) {
            c.trailer = TypeCast.asType(Array.boxing(trailer).deepClone(), byte[].class);
        }
        return c;
    }

    /**
     * Decodes the specified data.
     * 
     * @param inBuffer Buffer to read input data from.
     * @param inOffset Offset of first byte of input data within inBuffer.
     * @param inLength Length of the input data, in bytes.
     * @param outBuffer Buffer to write decoded data to.
     * @param outOffset Offset within outBuffer at which to start writing decoded data.
     * @param outLength Maximum length of decoded data, in bytes.
     * @param flush Indicates whether the decoder must emit the complete decoded data, if possible.
     * @param stateHolder {@link StateHolder StateHolder} object to return state information in.
     */
    @Override
    final void transform(byte[] inBuffer, int inOffset, int inLength, byte[] outBuffer, int outOffset, int outLength, boolean flush, StateHolder stateHolder) {
        BaseDecoder.checkArguments(inBuffer, inOffset, inLength, outBuffer, outOffset, outLength);

        // The first call after construction, reset or a finished flush clears line and pending
        // progress; trailer is left as it is.
        if (state == 0) {
            awaitingLine = false;
            bufLen = 0;
            expectedLen = 0;
            pendingLen = 0;

            state = 1;
        }

        int inEnd = inOffset + inLength;
        int outStart = outOffset;

        // position and limit first hold the start offsets, so that the end of the call can turn
        // them into counts by subtraction.
        stateHolder.setPosition(inOffset);
        stateHolder.setLimit(outStart);

        // first, write remainder of previous decoding
        if (pendingLen != 0) {
            // pendingLen is at most 3, so the two bit tests write 2 and/or 1 bytes. chunk 3 writes
            // two bytes and then one.
            int chunk = MathUtil.min(outLength, pendingLen);
            if ((chunk & 2) != 0) {
                outBuffer[outOffset++] = pending[pendingPos++];
                outBuffer[outOffset++] = pending[pendingPos++];
            }
            if ((chunk & 1) != 0) {
                outBuffer[outOffset++] = pending[pendingPos++];
            }

            outLength -= chunk;
            pendingLen -= chunk;

            if (pendingLen != 0) {
                // The output window is still too small, so the call reports no input consumed,
                // chunk bytes written, and not finished.
                stateHolder.setPosition(0);
                stateHolder.setLimit(chunk);
                stateHolder.setEnabled(false);
                return;
            }

            pendingPos = 0;
        }

        byte[] tmpBuf = new byte[4];

        do {
            // a complete line is waiting to be decoded
            if (awaitingLine) {
                // Whole groups are decoded only as far as both the output room and the line's
                // remaining bytes allow. With 10 bytes of room and 45 expected, 3 groups (9 bytes)
                // are written.
                int blockCount = MathUtil.min(outLength / 3, expectedLen / 3);

                for (int i = 0; i < blockCount; ++i, outOffset += 3, readPos += 4) {
                    tmpBuf[0] = decodeUuChar(lineBuffer[readPos]);
                    tmpBuf[1] = decodeUuChar(lineBuffer[readPos + 1]);
                    tmpBuf[2] = decodeUuChar(lineBuffer[readPos + 2]);
                    tmpBuf[3] = decodeUuChar(lineBuffer[readPos + 3]);

                    // Packs four 6-bit values into three bytes, split 6+2, 4+4 and 2+6 bits.
                    outBuffer[outOffset] = (byte) ((tmpBuf[0] & 0xFF) << 2 | (tmpBuf[1] & 0xFF) >> 4);
                    outBuffer[outOffset + 1] = (byte) ((tmpBuf[1] & 0xFF) << 4 | (tmpBuf[2] & 0xFF) >> 2);
                    outBuffer[outOffset + 2] = (byte) ((tmpBuf[2] & 0xFF) << 6 | tmpBuf[3] & 0xFF);
                }

                expectedLen -= 3 * blockCount;
                outLength -= 3 * blockCount;

                pendingLen = 0;

                // A partial group is left when the room or the line's count is not a multiple of
                // 3. That group is decoded whole into pending, and as much as fits is written now.
                // With 2 line bytes left and 5 of room, pendingLen is 2 and both bytes are
                // written.
                if (outLength > 0 && expectedLen > 0) {
                    tmpBuf[0] = decodeUuChar(lineBuffer[readPos]);
                    tmpBuf[1] = decodeUuChar(lineBuffer[readPos + 1]);
                    tmpBuf[2] = decodeUuChar(lineBuffer[readPos + 2]);
                    tmpBuf[3] = decodeUuChar(lineBuffer[readPos + 3]);

                    pendingLen = MathUtil.min(expectedLen, 3);
                    pendingPos = 0;

                    pending[0] = (byte) ((tmpBuf[0] & 0xFF) << 2 | (tmpBuf[1] & 0xFF) >> 4);
                    pending[1] = (byte) ((tmpBuf[1] & 0xFF) << 4 | (tmpBuf[2] & 0xFF) >> 2);
                    pending[2] = (byte) ((tmpBuf[2] & 0xFF) << 6 | tmpBuf[3] & 0xFF);

                    expectedLen -= pendingLen;
                    readPos += 4;

                    int chunk = MathUtil.min(outLength, pendingLen);

                    if ((chunk & 2) != 0) {
                        outBuffer[outOffset++] = pending[pendingPos++];
                        outBuffer[outOffset++] = pending[pendingPos++];
                    }
                    if ((chunk & 1) != 0) {
                        outBuffer[outOffset++] = pending[pendingPos++];
                    }

                    outLength -= chunk;
                    pendingLen -= chunk;
                }

                // Once the line's bytes are used up, the buffer is cleared so that the next line
                // can be collected.
                if (expectedLen == 0) {
                    readPos = 0;
                    bufLen = 0;
                    awaitingLine = false;
                }

                if (outLength == 0) {
                    break;
                }
            }

            for (;;) {
                // Reads while input remains, or, when flushing, while a partial line is buffered;
                // in the latter case the LF below closes it.
                if (!(inEnd != inOffset || (flush && bufLen != 0))) {
                    break;
                }

                byte b = inEnd != inOffset ? inBuffer[inOffset++] : (byte) 10; // add LF for possibly missed one at the end

                if (10 == b) {
                    if (!parseLine() && expectedLen != 0) {
                        throw new EmailException(StringDecoder.decode(new byte[] {}));
                    }

                    // A data line with bytes stops collection so that the outer loop decodes it;
                    // any other line is simply dropped from the buffer.
                    if (expectedLen != 0) {
                        awaitingLine = true;
                        break;
                    } else {
                        bufLen = 0;
                    }
                } else {
                    // A line that would exceed lineBuffer raises an error rather than writing past
                    // the array.
                    if (bufLen == lineBuffer.length) {
                        throw new EmailException(StringDecoder.decode(new byte[] {}));
                    }
                    lineBuffer[bufLen++] = b;
                }
            }
        } while (awaitingLine);

        // Turns the saved start offsets into the counts of input consumed and output written.
        stateHolder.setPosition(inOffset - stateHolder.getPosition());
        stateHolder.setLimit(outOffset - stateHolder.getLimit());
        // The call is complete when all input is consumed and, on flush, neither pending bytes nor
        // an undecoded line remain.
        stateHolder.setEnabled(inEnd == inOffset && (!flush || (pendingLen == 0 && !awaitingLine)));

        if (flush && stateHolder.isEnabled()) {
            // A completed flush returns state to 0, so the next call starts a new stream.
            state = 0;
        }
    }

    /**
     * Resets decoder state.
     */
    @Override
    final void reset() {
        // Only state and trailer are cleared here; the other fields are cleared by the next
        // transform call when it sees state 0.
        state = 0;
        trailer = null;
    }

    private static byte decodeUuChar(byte uuChar) {
        // Subtracts the space code and masks to 63, with the grave accent read as space, so both
        // give 0. '!' (33) gives 1 and 'M' (77) gives 45.
        int tmp = uuChar & 0xFF;

        if (tmp == 96) { // Substitute grave accent with space and decode
            tmp = 32;
        }

        return (byte) ((tmp - ' ') & 63);
    }

    private boolean parseLine() {
        // Returns false only for a malformed data line. expectedLen is left at 0 for skipped lines
        // and set to the byte count for data lines.
        expectedLen = 0;

        int length = bufLen;

        // Trailing whitespace is trimmed, but length keeps the untrimmed size for the short-line
        // check below.
        while (bufLen > 0 && BaseDecoder.isWhitespace(lineBuffer[bufLen - 1])) {
            --bufLen;
        }

        if (bufLen == 0) {
            return true; // Skip empty lines
        }

        if (state == 1) {
            // In state 1 a line with the opening prefix is parsed for the mode and remainder. Any
            // other line falls through to data parsing.
            if (BaseDecoder.matchesPrefix(lineBuffer, 0, openingPrefix, bufLen)) {
                int start = 6;

                int len = bufLen - 6;
                while (len != 0 && BaseDecoder.isWhitespace(lineBuffer[start])) {
                    ++start;
                    --len;
                }

                // The mode must start with an octal digit 0..7 and run up to whitespace; a line
                // that breaks this is accepted but ignored.
                if (len == 0 || (lineBuffer[start] & 0xFF) < '0' || (lineBuffer[start] & 0xFF) > '7') {
                    return true;
                }

                do {
                    ++start;
                } while (--len != 0 && (lineBuffer[start] & 0xFF) >= '0' && (lineBuffer[start] & 0xFF) <= '7');

                if (len == 0 || !BaseDecoder.isWhitespace(lineBuffer[start])) {
                    return true;
                }

                do {
                    ++start;
                } while (--len != 0 && BaseDecoder.isWhitespace(lineBuffer[start]));

                // A remainder longer than 128 bytes is not kept, and trailer stays as it was.
                if (len > 128) {
                    return true;
                }

                trailer = new byte[len];

                BaseDecoder.copyBytes(lineBuffer, start, trailer, 0, len);

                return true;
            }
        } else if (state == 3) {
            // After the data has ended, every further line is ignored.
            return true;
        } else {
            if (BaseDecoder.matchesPrefix(lineBuffer, 0, openingPrefix, bufLen)) {
                // During the data, another opening line is ignored.
                return true;
            }
        }

        // length of data
        int dataLength = decodeUuChar(lineBuffer[0]) & 0xFF;

        // padCount counts the characters a line may omit from its last group. For 5 bytes, rest 2
        // becomes 3 and padCount becomes 1, so the expected length is 4*1+3+1 = 8.
        int padCount = 0;

        int rest = dataLength % 3;

        if (rest != 0) {
            ++rest;
            padCount = 4 - rest;
        }

        // expected length of the line, including the leading length character
        int expectedLength = 4 * (dataLength / 3) + rest + 1;

        // A line short after trimming still counts when its untrimmed length reaches
        // expectedLength, because the trimmed spaces were data and bufLen is restored. A short
        // line with the closing prefix ends the data instead.
        if (bufLen < expectedLength) {
            if (length < expectedLength) {
                if (BaseDecoder.matchesPrefix(lineBuffer, 0, closingPrefix, bufLen)) {
                    state = 3;
                    return true;
                }

                return false;
            }

            bufLen = expectedLength;
        }

        // Accepted lengths are exact, fully padded, or either with one extra character, which is
        // dropped. Any other length fails unless the line has the closing prefix.
        if (expectedLength == bufLen || expectedLength + padCount == bufLen) {
            // do nothing
        } else if (expectedLength + 1 == bufLen || expectedLength + padCount + 1 == bufLen) {
            // one extra character, skip it
            --bufLen;
        } else {
            if (BaseDecoder.matchesPrefix(lineBuffer, 0, closingPrefix, bufLen)) {
                state = 3;
                return true;
            }

            return false;
        }

        expectedLen = dataLength;

        if (padCount != 0 && expectedLength == bufLen) // pad at the end
        {
            // Missing pad characters are filled with spaces, which decode to 0, so the last group
            // reads as four characters.
            lineBuffer[expectedLength] = ' ';
            if (padCount > 1) {
                lineBuffer[expectedLength + 1] = ' ';
            }
            bufLen += padCount;
        }

        --bufLen; // exclude the leading length character
        readPos = 1;

        // A zero-length data line ends the data.
        state = expectedLen == 0 ? 3 : 2;

        return true;
    }

    /**
     * The file name given on the opening line (the same as getRemainderText).
     *
     * @return The file name.
     */
    public final String getFileName() {
        return getRemainderText();
    }

    /**
     * Returns the text that followed the mode digits on the opening line, as an ASCII string.
     * 
     * @return The remainder text.
     */
    public final String getRemainderText() {
        // Before any opening line, or after reset, trailer is null and the result is the empty
        // string.
        if (trailer != null) {
            return Encoding.getASCII().getString(trailer);
        } else {
            return "";
        }
    }

    protected Object cloneState() {
        try {
            // clone is shallow; copy deep-copies the arrays afterwards.
            return clone();
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
