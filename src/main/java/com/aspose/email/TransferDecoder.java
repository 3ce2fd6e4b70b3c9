/*
 * Incrementally decodes a text-armored block. After a marker line, characters are mapped through a
 * table into 6-bit groups and packed four characters to three bytes. Those bytes are expanded by a
 * run-length escape and routed into a length byte, a header, a data section, a tail section and
 * their big-endian CRC16 fields. transform drives the work: it drains queued output, flushes the
 * current run, decodes one character at a time from a line that scanLine buffered, and calls
 * advanceState whenever a field's byte count reaches zero. All progress lives in instance fields,
 * so a call may stop anywhere and a later call resumes; reset returns to marker scanning.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.InvalidOperationException;

/// Decoder for transmitted/armored data blocks.
class TransferDecoder extends BaseDecoder implements Cloneable
{
    /// Line accumulator.
    private byte[] lineBuffer = new byte[LineSize];
    /// Read cursor within <c>lineBuffer</c>.
    private int lineReadPos;
    /// Number of bytes currently stored in <c>lineBuffer</c>.
    private int lineLength;
    /// Bytes collected for the current length, header or checksum field.
    private byte[] blockBuffer = new byte[LineSize];
    /// Number of bytes expected for the current state.
    private int remaining;
    /// Current write position in <c>blockBuffer</c>.
    private int blockPos;
    /// Remaining space in <c>blockBuffer</c>.
    private int blockLimit;
    /// Current decoding state.
    private int state;
    /// Whether a complete logical line has been buffered.
    private boolean finished;
    /// Parsed block header.
    private BlockHeader header;
    /// Whether the next decoded byte should be interpreted as an escaped value.
    private boolean escapePending;
    /// Byte value that is written <c>pendingFill</c> times.
    private byte pendingByte;
    /// Remaining bytes to emit from <c>pendingByte</c>.
    private int pendingFill;
    /// CRC accumulated for the current frame.
    private int runningCrc;
    /// Checksum value read or calculated for verification.
    private int checksum;
    /// Decoded bytes waiting to be copied to the caller.
    private byte[] outputBuffer = new byte[LineSize];
    /// Read cursor within <c>outputBuffer</c>.
    private int outputPos;
    /// Number of decoded bytes currently stored in <c>outputBuffer</c>.
    private int pendingCount;
    /// Accumulator for the current 6-bit group.
    private int accumulator;
    /// Position of the current 6-bit group inside <c>accumulator</c>.
    private int groupIndex;
    /// Shift amounts used while assembling 6-bit groups.
    private static final int[] shiftTable = new int[] {0, 4, 2, 0};
    /// Character translation table used to decode armored text.
    private static final byte[] decodeTable = new byte[] {};
    /// When set, only the data section is decoded and the header is not written to the output.
    private boolean headerRequired;
    /// Marker text that introduces the encoded data.
    private static final byte[] signature = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] {}));
    /// Size of the line, block and output buffers.
    private static final int LineSize = 0x80;
    
    /**
     * States run in numeric order: length, header, data, data CRC, tail, tail CRC. advanceState
     * makes every transition after a field's byte count is reached, except leaving scan and
     * header-length states, which happen on line and character matches.
     */
    private static final int ans_state_scan = 0;

    private static final int ans_state_capture_header_length = 1;
    
    private static final int ans_state_read_block_len = 3;

    private static final int ans_state_read_block_header = 4;

    private static final int ans_decode_block = 6;

    private static final int ans_read_block_crc = 7;

    private static final int ans_skip_block_tail = 8;

    private static final int ans_read_tail_crc = 9;

    private static final int ans_done = 10;
    
    /// Initializes a new instance of the <see cref="TransferDecoder"/> class.
    public TransferDecoder() 
    {
        // Defaults to data-only output: header bytes and zero padding are not emitted, and
        // decoding ends after the data CRC.
        this.headerRequired = true;
    }

    /// <param name="headerRequired">Whether only the data section is decoded, without writing the header.</param>
    public TransferDecoder(boolean headerRequired) 
    {
        this.setHeaderRequired(headerRequired);
    }

    @Override
    final BaseDecoder copy() 
    {
        // duplicate yields a shallow clone, so the three buffers and the header are copied
        // separately; the copy then resumes from the same point without sharing mutable state.
        TransferDecoder decoder = (TransferDecoder) this.duplicate();
        decoder.lineBuffer = TypeCast.asType(Array.boxing(this.lineBuffer).deepClone(), byte[].class);
        decoder.blockBuffer = TypeCast.asType(Array.boxing(this.blockBuffer).deepClone(), byte[].class);
        decoder.outputBuffer = TypeCast.asType(Array.boxing(this.outputBuffer).deepClone(), byte[].class);
        decoder.header = this.header != null ? this.header.copy() : null;
        return decoder;
    }

    @Override
    final void transform(byte[] srcArr, int srcOffset, int srcLen, byte[] dstArr, int dstOffset, int dstLen, boolean flush, StateHolder state)
    {
        BaseDecoder.checkArguments(srcArr, srcOffset, srcLen, dstArr, dstOffset, dstLen);

        // The starting offsets are parked in the state holder and turned into produced and
        // consumed byte counts at the end.
        state.setPosition(srcOffset);
        state.setLimit(dstOffset);
        while (true)
        {
            // Leaving this block falls through to reading the next input line.
            decodeStep:
            {
                // Queued output (the rebuilt header or zero padding) goes first so it stays ahead
                // of later data; if the caller's space runs out partway, outputPos records where
                // to resume.
                if (this.pendingCount != 0)
                {
                    int toCopy = MathUtil.min(this.pendingCount, dstLen);
                    ArrayCopier.copy(Array.boxing(this.outputBuffer), this.outputPos, Array.boxing(dstArr), dstOffset, toCopy);
                    dstLen -= toCopy;
                    dstOffset += toCopy;
                    this.pendingCount -= toCopy;
                    if (this.pendingCount == 0)
                    {
                        this.outputPos = 0;
                    }

                    else
                    {
                        this.outputPos += toCopy;

                        break decodeStep;
                    }
                }

                // A run must be fully drained before another character is decoded, because
                // decoding overwrites pendingByte. Data and tail bytes go to the caller; length,
                // header and CRC bytes go to blockBuffer.
                if (this.pendingFill != 0)
                {
                    IntRange outputRange = new IntRange();
                    switch (this.state)
                    {
                        case ans_decode_block:
                        case ans_skip_block_tail:
                        {
                            outputRange.setStart(dstOffset);
                            outputRange.setLength(dstLen);
                            this.flushPending(dstArr, outputRange);
                            dstOffset = outputRange.getStart();
                            dstLen = outputRange.getLength();
                            break;
                        }

                        default:
                        {
                            outputRange.setStart(this.blockPos);
                            outputRange.setLength(this.blockLimit);
                            this.flushPending(this.blockBuffer, outputRange);
                            this.blockPos = outputRange.getStart();
                            this.blockLimit = outputRange.getLength();
                            break;
                        }
                    }

                    // A run may outlast its field: when remaining hits zero the state advances,
                    // and the leftover pendingFill flows into the next field on the next pass.
                    if (this.remaining == 0)
                    {
                        this.advanceState();
                    }

                    if (dstLen != 0)
                    {
                        continue;
                    }

                    // Reached once the caller's output is full; what remains of the run waits in
                    // pendingFill for a later call.
                    break decodeStep;
                }

                if (!this.finished)
                {
                    break decodeStep;
                }

                // Takes one character of the buffered line; consuming its last character clears
                // finished so the next line gets scanned.
                byte current = this.lineBuffer[this.lineReadPos++];
                this.lineLength--;
                if (this.lineLength == 0)
                {
                    this.finished = false;
                }

                if (BaseDecoder.isWhitespace(current))
                {
                    continue;
                }

                // The first non-blank character after the marker line must be byte value 58. It
                // opens the length field and zeroes the running CRC, which then covers the length
                // and header bytes.
                if (this.state == ans_state_capture_header_length)
                {
                    if (58 != current)
                    {
                        throw new EmailException(StringDecoder.decode(new byte[] {}));
                    }

                    this.state = ans_state_read_block_len;
                    this.remaining = 1;
                    this.blockLimit = this.blockBuffer.length;
                    this.blockPos = 0;
                    this.runningCrc = 0;
                    continue;
                }

                // Characters are offset by 32 before the table lookup; anything beyond the table,
                // or mapped to 127, is rejected.
                byte value = (byte) ((current & 255) - 32);
                byte decoded = ((value & 255) >= decodeTable.length ? (byte) 127 : decodeTable[value & 255]);
                if (decoded == 127)
                {
                    throw new EmailException(StringDecoder.decode(new byte[] {}));
                }

                // Four characters yield three bytes. The byte cast keeps the low eight bits of the
                // shifted accumulator: after the second sextet that is all of the first and the
                // top two bits of the second; after the third, the second's low four and the
                // third's top four; after the fourth, the third's low two and all of the fourth.
                if (this.groupIndex == 0)
                {
                    this.accumulator = decoded & 255;
                    this.groupIndex = this.groupIndex + 1;
                    continue;
                }

                this.accumulator = (this.accumulator << 6) | (decoded & 255);
                byte outputByte = (byte) (this.accumulator >> shiftTable[this.groupIndex]);
                this.groupIndex = this.groupIndex + 1;
                this.groupIndex %= 4;
                // Byte 144 is a run-length escape, and the byte after it is a count. Zero means a
                // literal 144 (stored as -112); otherwise the previously emitted byte repeats
                // count minus one more times, so 0x41, 144, 4 yields four 0x41 bytes.
                if (this.escapePending)
                {
                    this.escapePending = false;
                    if (outputByte == 0)
                    {
                        this.pendingByte = -112;
                        this.pendingFill = 1;
                    }

                    else
                    {
                        this.pendingFill = (outputByte & 255) - 1;
                    }
                }

                else if (144 == (outputByte & 255))
                {
                    this.escapePending = true;
                }

                else
                {
                    this.pendingByte = outputByte;
                    this.pendingFill = 1;
                }

                continue;
            }

            // Reaching here with a line still buffered means output space ran out, so stop rather
            // than read more input.
            if (this.finished)
            {
                break;
            }

            IntRange inputRange = new IntRange();
            inputRange.setStart(srcOffset);
            inputRange.setLength(srcLen);
            // scanLine advances the input range and reports whether a nonempty line is ready to
            // decode.
            this.finished = this.scanLine(srcArr, inputRange, flush);
            srcOffset = inputRange.getStart();
            srcLen = inputRange.getLength();
            if (!this.finished)
            {
                break;
            }
        }

        // Converts the saved start offsets into bytes produced and bytes consumed.
        state.setLimit(dstOffset - state.getLimit());
        state.setPosition(srcOffset - state.getPosition());
        // enabled means all input was consumed and nothing is queued. On a flush in that condition
        // the stream must have reached ans_done, after which the decoder resets for reuse.
        state.setEnabled((srcLen == 0 && this.pendingCount == 0 && this.pendingFill == 0 && !this.finished));
        if (flush && state.isEnabled())
        {
            if (this.state != ans_done)
            {
                throw new EmailException(StringDecoder.decode(new byte[] {}));
            }

            this.reset();
        }
    }

    /**
     * Writes the smallest of the field's remaining count, the run length and the room in range,
     * advancing range. The CRC covers exactly the bytes written: a run of 5 with room for 3 adds 3
     * bytes to the CRC and leaves pendingFill at 2.
     */
    private void flushPending(byte[] buffer, IntRange range)
    {
        int chunk = MathUtil.min(this.remaining, this.pendingFill);
        int toWrite = MathUtil.min(range.getLength(), chunk);
        if (buffer != null)
        {
            for (int offset = 0; offset < toWrite; offset++)
            {
                buffer[takeIndex(range)] = this.pendingByte;
            }

            range.setLength(range.getLength() - toWrite);
        }

        this.runningCrc = Crc16Util.crcRepeatByte(this.pendingByte, toWrite, this.runningCrc);
        this.remaining -= toWrite;
        this.pendingFill -= toWrite;
    }

    private int takeIndex(IntRange range) {
        int current = range.getStart();
        range.setStart(current + 1);
        return current;
    }

    /**
     * Collects bytes up to a newline into lineBuffer, while ans_done discards all input. When
     * flush is set and input is exhausted, a newline is synthesized so an unterminated last line
     * still completes.
     */
    private boolean scanLine(byte[] data, IntRange range, boolean flush)
    {
        if (this.state == ans_done)
        {
            range.setStart(range.getStart() + range.getLength());
            range.setLength(0);
            return false;
        }

        while (range.getLength() != 0 || flush && this.lineLength != 0)
        {
            byte current = '\n';
            if (range.getLength() != 0)
            {
                range.setLength(range.getLength() - 1);
                current = data[takeIndex(range)];
            }

            if (current != '\n')
            {
                // Lines longer than the 128-byte buffer are rejected, not split.
                if (this.lineLength >= this.lineBuffer.length)
                {
                    throw new EmailException(StringDecoder.decode(new byte[] {}));
                }

                this.lineBuffer[this.lineLength++] = current;
                continue;
            }

            // Before the marker, blank lines are ignored, and the first non-blank text on a line
            // must begin with the signature or decoding fails. The rest of the marker line is
            // discarded, and the group, escape and header state is cleared.
            if (this.state == ans_state_scan)
            {
                for (long i = 0; (i & 0xFFFFFFFFL) < this.lineLength; i++)
                {
                    if (!BaseDecoder.isWhitespace(this.lineBuffer[(int) i]))
                    {
                        if (this.lineLength - (i & 0xFFFFFFFFL) >= signature.length && BaseDecoder.regionMatches(this.lineBuffer, (int) i, signature, signature.length))
                        {
                            this.state = ans_state_capture_header_length;
                            this.escapePending = false;
                            this.groupIndex = 0;
                            this.accumulator = 0;
                            this.header = null;

                            break;
                        }

                        throw new EmailException(StringDecoder.decode(new byte[] {}));
                    }
                }

                this.lineLength = 0;
                continue;
            }

            // After the marker, trailing CR, space and tab are trimmed and empty lines are
            // skipped, so only a line with content returns true, with lineReadPos at its start.
            while (this.lineLength != 0 && (this.lineBuffer[this.lineLength - 1] == '\r' || this.lineBuffer[this.lineLength - 1] == ' ' || this.lineBuffer[this.lineLength - 1] == '\t'))
            {
                this.lineLength--;
            }

            if (this.lineLength != 0)
            {
                this.lineReadPos = 0;
                return true;
            }
        }

        return false;
    }

    @Override
    final void reset() 
    {
        // Returns to marker scanning and drops the buffered line, any pending run and queued
        // output; the group and escape state is cleared when the marker is found again.
        this.state = ans_state_scan;
        this.finished = false;
        this.lineLength = 0;
        this.pendingFill = 0;
        this.outputPos = 0;
        this.pendingCount = 0;
    }

    /**
     * Runs when the current field's remaining count reaches zero: it checks the field just
     * collected and sets remaining, buffer position and CRC for the next field.
     */
    private void advanceState() 
    {
        switch (this.state)
        {
            case ans_state_read_block_len:
            {
                // blockBuffer[0] is the header length byte, capped at 63 like BlockHeader's own
                // bound. blockPos is not reset, so the length + 21 header bytes land right after
                // it; length 10 gives 31 more bytes, 32 in all, as BlockHeader parses.
                if ((this.blockBuffer[0] & 255) > 63)
                {
                    throw new EmailException(StringDecoder.decode(new byte[] {}));
                }

                this.state = ans_state_read_block_header;
                this.remaining = (this.blockBuffer[0] & 255) + 21;
                break;
            }

            case ans_state_read_block_header:
            {
                // BlockHeader verifies its own CRC over these bytes. In header mode its
                // re-serialized bytes, at most 85, are queued in outputBuffer ahead of the data.
                this.header = new BlockHeader(this.blockBuffer);
                if (!this.headerRequired)
                {
                    byte[] headerBytes = this.header.toBytes();
                    ArrayCopier.copy(Array.boxing(headerBytes), 0, Array.boxing(this.outputBuffer), 0, Array.boxing(headerBytes).getLength());
                    this.outputPos = 0;
                    this.pendingCount = headerBytes.length;
                }

                if (0 != this.header.getDataLength())
                {
                    this.state = ans_decode_block;
                    this.remaining = (int) this.header.getDataLength();
                    this.runningCrc = 0;
                    break;
                }

                // Each CRC field is checked against the running CRC augmented with two zero bytes,
                // the same final step crcFinish applies; the high byte is compared first.
                this.checksum = this.runningCrc;
                this.checksum = Crc16Util.crcOfTwoZeros(this.checksum);
                this.state = ans_read_block_crc;
                this.remaining = 2;
                this.blockLimit = this.blockBuffer.length;
                this.blockPos = 0;

                break;
            }

            case ans_decode_block:
            {
                this.checksum = this.runningCrc;
                this.checksum = Crc16Util.crcOfTwoZeros(this.checksum);
                this.state = ans_read_block_crc;
                this.remaining = 2;
                this.blockLimit = this.blockBuffer.length;
                this.blockPos = 0;
                break;
            }

            case ans_read_block_crc:
            {
                if (((this.checksum & 0xFFFF) >> 8 & 255) != (this.blockBuffer[0] & 255) || (this.checksum & 0xFFFF & 255) != (this.blockBuffer[1] & 255))
                {
                    throw new EmailException(StringDecoder.decode(new byte[] {}));
                }

                // In data-only mode decoding ends here, and any unflushed run is dropped.
                if (this.headerRequired)
                {
                    this.state = ans_done;
                    this.pendingFill = 0;
                    this.lineLength = 0;
                    this.finished = false;
                    break;
                }

                // In header mode the data section is padded with zeros to a multiple of 128: 300
                // bytes gives 300 % 128 = 44, so 84 zeros. Queued output is always drained before
                // a run is flushed, so outputPos is 0 here and the padding starts at index 0.
                int padding = this.header.getDataLength() % 128L != 0 ? (int) (128 - this.header.getDataLength() % 128L) : 0;
                if (padding != 0)
                {
                    Array.clear(Array.boxing(this.outputBuffer), 0, padding);
                    this.pendingCount = padding;
                }

                if (this.header.getTailLength() > 0)
                {
                    this.state = ans_skip_block_tail;
                    this.remaining = (int) this.header.getTailLength();
                    this.runningCrc = 0;
                    break;
                }

                // With no tail, the expected tail CRC is that of an empty section: two zero bytes
                // fed into zero.
                this.checksum = 0;
                this.checksum = Crc16Util.crcOfTwoZeros(this.checksum);
                this.state = ans_read_tail_crc;
                this.remaining = 2;
                this.blockLimit = this.blockBuffer.length;
                this.blockPos = 0;

                break;
            }

            case ans_skip_block_tail:
            {
                this.checksum = this.runningCrc;
                this.checksum = Crc16Util.crcOfTwoZeros(this.checksum);
                this.state = ans_read_tail_crc;
                this.remaining = 2;
                this.blockLimit = this.blockBuffer.length;
                this.blockPos = 0;
                break;
            }

            case ans_read_tail_crc:
            {
                if (((this.checksum & 0xFFFF) >> 8 & 255) != (this.blockBuffer[0] & 255) || (this.checksum & 0xFFFF & 255) != (this.blockBuffer[1] & 255))
                {
                    throw new EmailException(StringDecoder.decode(new byte[] {}));
                }

                // Tail padding follows the same 128-byte rule; the state then becomes ans_done and
                // scanLine discards later input.
                int padding = this.header.getTailLength() % 128L != 0 ? (int) (128 - this.header.getTailLength() % 128L) : 0;
                if (padding != 0)
                {
                    Array.clear(Array.boxing(this.outputBuffer), 0, padding);
                    this.pendingCount = padding;
                }

                this.state = ans_done;
                this.pendingFill = 0;
                this.lineLength = 0;
                this.finished = false;

                break;
            }

            default:
            {
                // Only the field states above have a successor.
                throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
            }
        }
    }

    /// Sets a value indicating whether only the data section is decoded.
    /// True to decode only the data section without writing the header; otherwise, false.
    public final void setHeaderRequired(boolean value) 
    {
        // The flag is read at the header and data-CRC transitions, so changing it mid-stream
        // changes the remaining output.
        this.headerRequired = value;
    }

    /// <returns>The clone of the current object.</returns>
    protected Object duplicate() 
    {
        try 
        {
            return this.clone();
        } 
        catch (CloneNotSupportedException e) 
        {
            throw new IllegalStateException(e);
        }
    }
}
