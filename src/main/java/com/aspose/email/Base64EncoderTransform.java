/*
 * Encodes a byte stream incrementally into text lines: each line starts with a count character,
 * carries up to 45 input bytes as 60 printable characters, and ends with CR LF. transform may be
 * called many times with small output buffers, because a finished line is kept in lineBuffer and
 * drained across calls. Input bytes wait in tripletBuffer until three are present, or until a
 * flush pads the rest with zeros. A flush with no input left writes a final line whose count is
 * zero. StateHolder returns the bytes consumed and written, and whether the call finished.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

class Base64EncoderTransform extends BaseDecoder implements Cloneable
{
    /**
     * Zero means the next transform starts a new stream and clears the triplet and pending-line
     * state; any other value means encoding is under way, and only the comparison with zero
     * matters.
     */
    private int state;
    /**
     * Holds one output line of 63 bytes: the count character, 15 groups of four characters, then
     * CR and LF.
     */
    private byte[] lineBuffer = new byte[63];
    /**
     * Read position in lineBuffer while a finished line is drained. Once the line is fully drained
     * it equals that line's total length, which the three-byte and five-byte checks use.
     */
    private int bufferOffset;
    /**
     * Number of real input bytes in the current line (at most 45), written as the line's count
     * character.
     */
    private int encodedCount;
    /**
     * While a line is being built, the number of bytes filled in lineBuffer; while it is being
     * drained, the number of bytes still to copy.
     */
    private int lineLength;
    /**
     * Collects up to three input bytes between calls, so a group split across two transform calls
     * is still encoded as one group.
     */
    private byte[] tripletBuffer = new byte[3];
    private int tripletCount;
    private static final byte[] prefixBytes;
    private static final byte[] headerBytes;
    /**
     * True while lineBuffer holds a finished line that has not yet been fully copied to the
     * output.
     */
    private boolean pendingLine;
    private byte[] suffixBytes;

    static
    {
        prefixBytes = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[]{}));
        headerBytes = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[]{}));
    }

    public Base64EncoderTransform()
    {
    }

    /**
     * Object.clone copies fields shallowly, so each array field is reassigned from a deepClone
     * result rather than left shared with this instance. The static byte arrays stay shared.
     */
    @Override
    final BaseDecoder copy()
    {
        Base64EncoderTransform result = (Base64EncoderTransform)cloneState();
        result.lineBuffer = TypeCast.asType(Array.boxing(this.lineBuffer).deepClone(), byte[].class);
        result.tripletBuffer = TypeCast.asType(Array.boxing(this.tripletBuffer).deepClone(), byte[].class);
        if (this.suffixBytes != null)
            result.suffixBytes = TypeCast.asType(Array.boxing(this.suffixBytes).deepClone(), byte[].class);
        return result;
    }

    @Override
    final void transform(byte[] source, int readOffset, int sourceLength, byte[] output, int writeOffset, int outputLength, boolean flush, StateHolder stateHolder)
    {
        BaseDecoder.checkArguments(source, readOffset, sourceLength, output, writeOffset, outputLength);

        // A fresh stream clears the leftover triplet and pending flags. When a suffix is set, it
        // also queues a header line before any data.
        if (this.state == 0)
        {
            this.pendingLine = false;
            this.lineLength = 0;
            Array.clear(Array.boxing(this.tripletBuffer), 0, this.tripletBuffer.length);
            this.tripletCount = 0;

            if (this.suffixBytes != null)
            {
                // header line: header bytes, suffix bytes and line terminator
                BaseDecoder.copyBytes(headerBytes, 0, this.lineBuffer, 0, headerBytes.length);
                this.lineLength = headerBytes.length;

                BaseDecoder.copyBytes(this.suffixBytes, 0, this.lineBuffer, this.lineLength, this.suffixBytes.length);
                this.lineLength += this.suffixBytes.length;

                BaseDecoder.copyBytes(BaseDecoder.lineTerminator, 0, this.lineBuffer, this.lineLength, BaseDecoder.lineTerminator.length);
                this.lineLength += BaseDecoder.lineTerminator.length;

                this.bufferOffset = 0;
                this.pendingLine = true;
                this.state++;
            }
        }

        // Position and limit hold the start offsets here, and every return turns them into counts:
        // bytes read and bytes written.
        stateHolder.setPosition(readOffset);
        stateHolder.setLimit(writeOffset);

        while (true)
        {
            if (this.pendingLine)
            {
                // Copies as much of the pending line as the output has room for, starting at
                // bufferOffset.
                int bytesToCopy = MathUtil.min(this.lineLength, outputLength);
                BaseDecoder.copyBytes(this.lineBuffer, this.bufferOffset, output, writeOffset, bytesToCopy);
                outputLength -= bytesToCopy;
                writeOffset += bytesToCopy;
                this.lineLength -= bytesToCopy;
                this.bufferOffset += bytesToCopy;

                // output is full before the whole line was written
                if (this.lineLength != 0)
                {
                    stateHolder.setPosition(readOffset - stateHolder.getPosition());
                    stateHolder.setLimit(writeOffset - stateHolder.getLimit());
                    // lineLength is nonzero here, so the call reports finished only when no input
                    // remains and no flush was requested.
                    stateHolder.setEnabled(sourceLength == 0 && (!flush || this.lineLength == 0));
                    if (flush && stateHolder.isEnabled())
                        this.state = 0;
                    return;
                }

                this.pendingLine = false;
                // an empty data line was written
                if (3 == this.bufferOffset)
                {
                    if (this.suffixBytes == null)
                    {
                        stateHolder.setPosition(readOffset - stateHolder.getPosition());
                        stateHolder.setLimit(writeOffset - stateHolder.getLimit());
                        stateHolder.setEnabled(sourceLength == 0 && (!flush || this.lineLength == 0));
                        if (flush && stateHolder.isEnabled())
                            this.state = 0;
                        return;
                    }
                    // With a suffix set, the closing line is followed by a line of prefixBytes,
                    // and the loop drains it like any other line.
                    BaseDecoder.copyBytes(prefixBytes, 0, this.lineBuffer, 0, prefixBytes.length);
                    this.lineLength = prefixBytes.length;
                    this.bufferOffset = 0;
                    this.pendingLine = true;
                    continue;
                }
                // When a suffix is set, a five-byte drained line that begins with 'e' ends the
                // output.
                if (5 == this.bufferOffset && this.suffixBytes != null && this.lineBuffer[0] == 'e')
                {
                    stateHolder.setPosition(readOffset - stateHolder.getPosition());
                    stateHolder.setLimit(writeOffset - stateHolder.getLimit());
                    stateHolder.setEnabled(sourceLength == 0 && (!flush || this.lineLength == 0));
                    if (flush && stateHolder.isEnabled())
                        this.state = 0;
                    return;
                }
                this.bufferOffset = 0;
            }

            // Starts a new line by reserving byte 0 for the count character, which is filled in
            // once the line is complete.
            if (this.lineLength == 0)
            {
                // the first byte is reserved for the line length character
                this.lineBuffer[this.lineLength++] = 0;
                this.bufferOffset = 0;
                this.encodedCount = 0;
                this.state++;
            }

            while (sourceLength != 0 || flush)
            {
                if (sourceLength != 0)
                {
                    int bytesToTake;
                    // bytesToTake is 0 to 3. Bit 2 copies two bytes and bit 1 copies one, so 3
                    // copies three. Example: tripletCount 1 and sourceLength 10 give min(2, 10) =
                    // 2, so two bytes are copied.
                    if (((bytesToTake = MathUtil.min(3 - this.tripletCount, sourceLength)) & 2) != 0)
                    {
                        this.tripletBuffer[this.tripletCount++] = source[readOffset++];
                        this.tripletBuffer[this.tripletCount++] = source[readOffset++];
                    }

                    if ((bytesToTake & 1) != 0)
                        this.tripletBuffer[this.tripletCount++] = source[readOffset++];

                    sourceLength -= bytesToTake;
                    // An unfilled group waits for more input. When input runs out without a flush,
                    // the loop ends and the partial group stays buffered for the next call.
                    if (this.tripletCount != 3)
                        continue;
                }
                if (this.tripletCount != 0)
                {
                    // Only a flush reaches here with one or two bytes. The missing bytes are
                    // zeroed so the last group encodes them as zero bits, while encodedCount adds
                    // just the real bytes.
                    if (3 != this.tripletCount)
                        Array.clear(Array.boxing(this.tripletBuffer), this.tripletCount, 3 - this.tripletCount);

                    // Splits 24 bits into four 6-bit values. Example: 0x41 0x42 0x43 gives 16, 20,
                    // 9 and 3, which become 0x30, 0x34, 0x29 and 0x23.
                    this.lineBuffer[this.lineLength++] = encodeSextet(((this.tripletBuffer[0] & 0xff) >> 2));
                    this.lineBuffer[this.lineLength++] = encodeSextet((((this.tripletBuffer[0] & 0xff) << 4) | ((this.tripletBuffer[1] & 0xff) >> 4)));
                    this.lineBuffer[this.lineLength++] = encodeSextet((((this.tripletBuffer[1] & 0xff) << 2) | ((this.tripletBuffer[2] & 0xff) >> 6)));
                    this.lineBuffer[this.lineLength++] = encodeSextet((this.tripletBuffer[2] & 0xff));
                    this.encodedCount += this.tripletCount;
                    this.tripletCount = 0;
                }

                // A line is closed when it holds 15 groups (1 + 60 = 61 bytes), or when a flush
                // has used up all input. That second case can close a line with count zero.
                if ((this.lineLength != 61) && (!flush || sourceLength != 0))
                    continue;

                // The count goes through the same mapping. Example: a full line of 45 bytes gives
                // 45 + 0x20 = 0x4D, and an empty line gives 0x60.
                this.lineBuffer[0] = encodeSextet(this.encodedCount);
                this.lineBuffer[this.lineLength++] = '\r';
                this.lineBuffer[this.lineLength++] = '\n';
                this.pendingLine = true;
                break;
            }

            // No finished line means input ran out mid-line. The partial line stays in lineBuffer
            // and the call ends, which counts as finished only if no flush was requested.
            if (!this.pendingLine)
            {
                stateHolder.setPosition(readOffset - stateHolder.getPosition());
                stateHolder.setLimit(writeOffset - stateHolder.getLimit());
                stateHolder.setEnabled((sourceLength == 0) && (!flush || this.lineLength == 0));
                if (flush && stateHolder.isEnabled())
                    this.state = 0;
                return;
            }
        }
    }

    /**
     * Sets state to 0, so the next transform also clears the triplet buffer and pendingLine before
     * encoding again.
     */
    @Override
    final void reset()
    {
        this.state = 0;
        this.bufferOffset = 0;
        this.lineLength = 0;
        this.encodedCount = 0;
        this.tripletCount = 0;
    }

    /**
     * Maps the low six bits to a printable byte: 1 to 63 become 0x21 to 0x5F, and 0 becomes 0x60
     * instead of a space. Example: 45 becomes 0x4D.
     */
    private static byte encodeSextet(int value)
    {
        if ((value & 0x3f) != 0)
        {
            return (byte)((value & 0x3f) + 0x20);
        }
        return 0x60;
    }

    /**
     * The class implements Cloneable, so clone is not expected to throw. The checked exception is
     * rethrown unchecked to keep copy free of throws clauses.
     */
    protected Object cloneState()
    {
        try
        {
            return this.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            throw new IllegalStateException(ex);
        }
    }
}
