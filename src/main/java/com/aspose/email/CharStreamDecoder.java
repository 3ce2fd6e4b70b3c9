/*
 * Turns bytes from a stream into chars for a consumer that reads them chunk by chunk. Bytes come
 * either from Stream.read into byteBuffer or, in buffered mode, from a ByteBufferStream's pending
 * block, which is decoded in place or copied into byteBuffer when short. decodeBytes skips a
 * matching preamble, can switch to a BOM-detected encoding on the first bytes, and appends to
 * charBuffer with a '\0' after the data. While a CharSink is attached, bytes already decoded are
 * copied into filterBuffer, so switchEncoding can clear the chars and replay those bytes under the
 * new encoding through the flushing path. The consumer calls decodeChars for the buffer, then
 * advance to move charStart past the chars it used.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.io.Stream;

class CharStreamDecoder extends CharChunkSource
{
    private Decoder decoder;

    /**
     * When set, the first bytes are checked for a byte-order mark that can replace the given
     * encoding.
     */
    private final boolean validate;

    private Encoding encoding;

    /**
     * Set once the stream start has been decoded or the encoding was switched; decodeChars returns
     * it when a call produced nothing.
     */
    private boolean detected;

    /**
     * Bytes gathered before a decode step, and the byte count used to size maxCharLength.
     */
    private final int blockSize;

    /**
     * Most chars that blockSize bytes can yield under the current encoding; decoding goes on only
     * while more slots than this are free.
     */
    private int maxCharLength;

    private char[] charBuffer;

    /**
     * End of decoded chars in charBuffer; a '\0' is kept at this index.
     */
    private int charCount;

    /**
     * Start of chars the consumer has not yet used.
     */
    private int charStart;

    /**
     * Cleared after the first decode, so the preamble is looked for only once.
     */
    private byte[] preamble;

    private final ProgressListener progress;

    private Stream input;

    /**
     * Block borrowed from bufferedSource, with its offset and length below; pendingConsumed counts
     * the bytes already decoded in place.
     */
    private byte[] pending;

    private int pendingLength;

    private int pendingOffset;

    private int pendingConsumed;

    private ByteBufferStream bufferedSource;

    private boolean endOfInput;

    /**
     * Working bytes; the range from byteStart to byteEnd is still undecoded.
     */
    private final byte[] byteBuffer;

    private int byteStart;

    private int byteEnd;

    /**
     * Bytes already moved out of the working area, so pendingCount + byteStart is the stream
     * position of the next byte; position zero triggers the preamble handling in decodeBytes.
     */
    private int pendingCount;

    /**
     * Copies of decoded bytes, kept so they can be decoded again after an encoding switch.
     */
    private ChunkedBuffer filterBuffer;

    private CharSink sessionListener;

    /**
     * True while bytes kept in filterBuffer are being decoded again after a switch.
     */
    private boolean flushing;

    /**
     * Once the position passed to writeBuffered exceeds this, the sink is flushed and detached and
     * no more bytes are kept.
     */
    private final int threshold;

    private final EncodingChangeListener observer;

    public CharStreamDecoder(Stream s, boolean bufferedFill, Encoding encoding, boolean noSuppressPreamble, int byteLimit, int filterThreshold, int streamBufferSize, EncodingChangeListener observer, ProgressListener progress)
    {
        this.progress = progress;
        this.observer = observer;
        this.threshold = filterThreshold;
        if (bufferedFill)
            this.bufferedSource = TypeCast.asType(s, ByteBufferStream.class);
        else
            this.input = s;
        this.encoding = encoding;
        if (this.observer != null)
            this.observer.onEncodingChanged(0, encoding);
        this.decoder = this.encoding.getDecoder();
        this.preamble = this.encoding.getPreamble();
        this.validate = noSuppressPreamble;
        this.blockSize = 64;
        this.maxCharLength = maxBytesFor(this.blockSize);
        // Rounds the limit up to whole 1024 blocks: 1500 gives (1500 + 1023) / 1024 = 2 blocks, or
        // 2048. Integer.MAX_VALUE is kept as is, since adding 1023 to it would overflow.
        this.count = (byteLimit == Integer.MAX_VALUE) ? byteLimit : ((byteLimit + 1024 - 1) / 1024 << 10);
        this.charBuffer = new char[MathUtil.min(4096, this.count)];
        // In buffered mode byteBuffer only holds short tails of pending blocks, so two blocks
        // suffice; otherwise it is at least large enough that a full read's worst-case chars fit
        // in the initial char buffer.
        if (this.bufferedSource != null)
            this.byteBuffer = new byte[MathUtil.max(this.blockSize << 1, 8)];
        else
            this.byteBuffer = new byte[MathUtil.max(findCharBoundary(this.charBuffer.length) , streamBufferSize)];
    }

    // keeps already decoded bytes for a possible re-decode after an encoding switch
    private void writeBuffered(byte[] buffer, int offset, int length, int chars, boolean force)
    {
        // With no sink attached only the stream position advances; nothing is kept.
        if (this.sessionListener == null)
        {
            this.pendingCount += length;
            return;
        }
        // Past the threshold, unless forced, the sink is flushed and detached and the preamble
        // dropped, so later bytes are not kept; switchEncoding is the caller that forces.
        if (!force && chars > this.threshold)
        {
            this.sessionListener.flushDelegate();
            this.sessionListener = null;
            this.preamble = null;
        }
        else
        {
            if (this.filterBuffer == null)
                this.filterBuffer = new ChunkedBuffer();
            byte[][] dst = { null };
            int[] off = { 0 };
            // reserve hands back a segment and an offset to write into; commitWrite then publishes
            // the length bytes.
            this.filterBuffer.reserve(length, dst, off);
            byte[] obj = dst[0];
            int index = off[0];
            ArrayCopier.copy(Array.boxing(buffer), offset, Array.boxing(obj), index, length);
            this.filterBuffer.commitWrite(length);
        }
        this.pendingCount += length;
    }

    /**
     * Finds a byte count whose worst-case char count, as given by maxBytesFor, stays at or below
     * the limit. Exact hits at the limit, one below or three below cover encodings whose bound
     * adds zero, one or three. Otherwise it starts from a proportional estimate, climbs until the
     * bound reaches the limit, then steps down at least once until it fits.
     */
    private int findCharBoundary(int byteLimit)
    {
        if (byteLimit == maxBytesFor(byteLimit))
            return byteLimit;
        if (byteLimit == maxBytesFor(byteLimit - 1))
            return byteLimit - 1;
        if (byteLimit == maxBytesFor(byteLimit - 3))
            return byteLimit - 3;
        int byteLimit2 = byteLimit - 4;
        int limit = (int)((float)(byteLimit2 * byteLimit) / (float)maxBytesFor(byteLimit2));
        while (maxBytesFor(limit) < byteLimit)
            limit++;
        do
        {
            limit--;
        }
        while (maxBytesFor(limit) > byteLimit);
        return limit;
    }

    /**
     * Decodes bytes from startIdx up to end into charBuffer, moves startIdx past what it used and
     * returns the bytes taken, any skipped preamble included. previousByteCount is the stream
     * position of the first byte, so only at position zero is the BOM checked, a matching preamble
     * skipped, detected set and the preamble cleared.
     */
    private int decodeBytes(byte[] source, int[] startIdx, int end, int previousByteCount)
    {
        int preambleLength = 0;
        if (previousByteCount == 0)
        {
            if (this.validate)
                detectEncoding(source, startIdx[0], end);
            // A matching preamble is skipped rather than decoded, and the sink is flushed and
            // detached.
            if (this.preamble.length != 0 && end - startIdx[0] >= this.preamble.length)
            {
                int i;
                for (i = 0; i < this.preamble.length && this.preamble[i] == source[startIdx[0] + i]; i++)
                { }
                if (i == this.preamble.length)
                {
                    startIdx[0] += this.preamble.length;
                    preambleLength = this.preamble.length;
                    if (this.sessionListener != null)
                    {
                        this.sessionListener.flushDelegate();
                        this.sessionListener = null;
                    }
                }
            }
            this.detected = true;
            this.preamble = null;
        }
        int byteLimit = end - startIdx[0];
        // If the worst case would not fit the free slots, the byte count is cut so it fits with
        // one slot left for the '\0'. Under the bound that adds one, 100 free slots give
        // findCharBoundary(99), which returns 98 because maxBytesFor(98) is 99.
        if (maxBytesFor(byteLimit) >= this.charBuffer.length - this.charCount)
            byteLimit = findCharBoundary(this.charBuffer.length - this.charCount - 1);
        this.charCount += this.decoder.decode(source, startIdx[0], byteLimit, this.charBuffer, this.charCount);
        this.charBuffer[this.charCount] = '\0';
        startIdx[0] += byteLimit;
        return byteLimit + preambleLength;
    }

    /**
     * Looks for a byte-order mark: FE FF selects big-endian UTF-16; FF FE selects UTF-16, or
     * UTF-32 when two zero bytes follow; EF BB BF selects UTF-8; and 00 00 FE FF selects
     * big-endian UTF-32. With fewer than two bytes, or no match, nothing changes.
     */
    private void detectEncoding(byte[] source, int byteStart, int end)
    {
        if (end - byteStart < 2)
            return;
        Encoding detected = null;
        if ((source[byteStart] & 0xFF) == 254 && (source[byteStart + 1] & 0xFF) == 255)
        {
            detected = Encoding.getBigEndianUnicode();
        }
        else if ((source[byteStart] & 0xFF) == 255 && (source[byteStart + 1] & 0xFF) == 254)
        {
            if (end - byteStart >= 4 && source[byteStart + 2] == 0 && source[byteStart + 3] == 0)
                detected = Encoding.getUtf32();
            else
                detected = Encoding.getUnicode();
        }
        else if (end - byteStart >= 3 && ByteArrays.regionMatches(source, byteStart, new byte[]{ (byte)0xEF, (byte)0xBB, (byte)0xBF }))
        {
            detected = Encoding.getUtf8();
        }
        else if (end - byteStart >= 4 && ByteArrays.regionMatches(source, byteStart, new byte[]{ 0, 0, (byte)0xFE, (byte)0xFF }))
        {
            detected = Encoding.getUtf32BigEndian();
        }
        if (detected == null)
            return;
        // On a match the decoder, preamble and maxCharLength follow the new encoding, so
        // decodeBytes then compares the bytes against this mark; the sink is flushed and detached.
        this.encoding = detected;
        this.decoder = this.encoding.getDecoder();
        this.preamble = this.encoding.getPreamble();
        this.maxCharLength = maxBytesFor(this.blockSize);
        if (this.sessionListener != null)
        {
            this.sessionListener.flushDelegate();
            this.sessionListener = null;
        }
    }

    /**
     * Makes room for maxCharLength + 1 more chars by moving the unused range from charStart to
     * charCount to the front. It grows the array when moving alone gives too little, or when
     * little would be gained and growth is still allowed. Growth doubles the length, up to count +
     * maxCharLength + 1. It returns false when the array is already that size or the new size
     * would still lack room.
     */
    private boolean ensureCharSpace()
    {
        if (this.charBuffer.length - (this.charCount - this.charStart) < this.maxCharLength + 1 || (this.charStart < this.maxCharLength && this.charBuffer.length < this.count + this.maxCharLength + 1))
        {
            if (this.charBuffer.length >= this.count + this.maxCharLength + 1)
                return false;
            long newLength;
            if ((newLength = this.charBuffer.length << 1) > this.count + this.maxCharLength + 1)
                newLength = this.count + (this.maxCharLength + 1);
            if (newLength > 2147483647L)
                newLength = 2147483647L;
            if (newLength - (this.charCount - this.charStart) < this.maxCharLength + 1)
                return false;
            char[] result = null;
            try
            {
                result = new char[(int)newLength];
            }
            catch (OutOfMemoryError e)
            {
                // An allocation failure is rethrown as DecodeException, carrying the original
                // error.
                throw new DecodeException(StringDecoder.decode(new byte[]{ }), e);
            }
            // The +1 also moves the '\0' after the data; the doubled values count two units per
            // char.
            ArrayCopier.copy(Array.boxing(this.charBuffer), this.charStart << 1, Array.boxing(result), 0, this.charCount - this.charStart + 1 << 1);
            this.charBuffer = result;
            this.charCount -= this.charStart;
            this.charStart = 0;
        }
        else
        {
            ArrayCopier.copy(Array.boxing(this.charBuffer), this.charStart << 1, Array.boxing(this.charBuffer), 0, this.charCount - this.charStart + 1 << 1);
            this.charCount -= this.charStart;
            this.charStart = 0;
        }
        return true;
    }

    /**
     * Returns an upper bound on the chars the given number of bytes can decode to: code page 54936
     * adds three, 65001 adds one, and other encodings answer through getMaxCharCount.
     */
    private int maxBytesFor(int charCount)
    {
        int tmpCharLength = 0;
        switch (this.encoding.getCodePage())
        {
            case 54936:
                tmpCharLength = charCount + 3;
                break;
            case 65001:
                tmpCharLength = charCount + 1;
                break;
            default:
                tmpCharLength = this.encoding.getMaxCharCount(charCount);
                break;
        }
        return tmpCharLength;
    }

    /**
     * Exposes the next kept segment as a start and end pair without consuming it; returns false
     * with a null segment when nothing is kept.
     */
    private boolean pullFromFilter(byte[][] segment, int[] start, int[] end)
    {
        if (this.filterBuffer.getCount() == 0)
        {
            segment[0] = null;
            start[0] = 0;
            end[0] = 0;
            return false;
        }
        int[] length = { 0 };
        this.filterBuffer.peek(segment, start, length);
        int len = length[0];
        end[0] = start[0] + len;
        return true;
    }

    private int minFillSize()
    {
        // At the stream start, at least the four bytes the longest BOM check needs are wanted;
        // with blockSize 64 both branches give 64.
        if (this.pendingCount == 0)
            return MathUtil.max(4, this.blockSize);
        return this.blockSize;
    }

    private int availableBytes()
    {
        return this.byteEnd - this.byteStart;
    }

    private boolean hasAvailable()
    {
        if (availableBytes() != 0)
            return true;
        return false;
    }

    private int pendingRemaining()
    {
        return this.pendingLength - this.pendingConsumed;
    }

    private int decodeChunk()
    {
        int[] byteStart = { this.byteStart };
        // Passing pendingCount + byteStart as the position limits the preamble handling to the
        // stream's first bytes.
        int result = decodeBytes(this.byteBuffer, byteStart, this.byteEnd, this.pendingCount + this.byteStart);
        this.byteStart = byteStart[0];
        return result;
    }

    @Override
    public boolean decodeChars(char[][] target, int[] targetStartIndex, int[] previousCount, int[] charCount)
    {
        // If no room can be made, it returns true and leaves the out-parameters as they were.
        if (this.charBuffer.length - this.charCount <= this.maxCharLength && !ensureCharSpace())
            return true;

        int sessionCount = 0;
        // Runs until input is exhausted or the free room drops to maxCharLength. Each pass decodes
        // buffered bytes, replays kept ones while flushing, reads the stream in plain mode, or
        // pulls from the buffered source, stopping when that yields nothing. sessionCount totals
        // the bytes decoded in this call.
        while ((!this.endOfInput || hasAvailable() || this.flushing) && this.charBuffer.length - this.charCount > this.maxCharLength)
        {
            // After end of input, what remains is decoded whatever its size.
            if (availableBytes() >= minFillSize() || (this.endOfInput && !this.flushing))
            {
                sessionCount += decodeChunk();
                continue;
            }
            if (this.flushing)
            {
                int[] count = { sessionCount };
                decodeFromFilter(count);
                sessionCount = count[0];
                continue;
            }
            if (this.bufferedSource == null)
            {
                // Near the end of byteBuffer, the decoded head is passed to writeBuffered and the
                // undecoded rest moved to the front.
                if (this.byteBuffer.length - this.byteEnd < this.blockSize)
                {
                    writeBuffered(this.byteBuffer, 0, this.byteStart, this.pendingCount, false);
                    ArrayCopier.copy(Array.boxing(this.byteBuffer), this.byteStart, Array.boxing(this.byteBuffer), 0, availableBytes());
                    this.byteEnd -= this.byteStart;
                    this.byteStart = 0;
                }
                int read;
                // A read of zero bytes is taken as end of input.
                if ((read = this.input.read(this.byteBuffer, this.byteEnd, this.byteBuffer.length - this.byteEnd)) == 0)
                    this.endOfInput = true;
                else
                {
                    this.byteEnd += read;
                    this.progress.notifyProgress();
                }
                sessionCount += decodeChunk();
                continue;
            }
            int[] sessionCountBox = { sessionCount };
            boolean cont = fillFromSource(sessionCountBox);
            sessionCount = sessionCountBox[0];
            if (!cont)
                break;
        }
        if (this.endOfInput && !hasAvailable())
            this.finished = true;
        target[0] = this.charBuffer;
        // When charStart has moved, the caller's indices are rebased and previousCount keeps its
        // distance from the start: start 10 and previous 14 become 0 and 4 after the range moves
        // to the front.
        if (targetStartIndex[0] != this.charStart)
        {
            previousCount[0] = this.charStart + (previousCount[0] - targetStartIndex[0]);
            targetStartIndex[0] = this.charStart;
        }
        charCount[0] = this.charCount;
        // A call that decoded nothing before the end returns the detected flag rather than true.
        if (sessionCount == 0 && !this.finished)
            return detected;
        return true;
    }

    /**
     * Buffered-mode step; a false result stops the caller's loop. With no pending block it asks
     * the source for one, and a fully decoded block is recorded and released. A remainder shorter
     * than minFillSize is copied into byteBuffer to join later bytes, and a short head at the
     * stream start is topped up from the block. Otherwise, once byteBuffer is drained, the block
     * is decoded in place and pendingConsumed advances.
     */
    private boolean fillFromSource(int[] sessionCount)
    {
        if (this.pendingLength == 0)
        {
            byte[][] pendingArr = { this.pending };
            int[] pendingOffset = { this.pendingOffset };
            int[] pendingRefLen = { this.pendingLength };
            boolean[] refEndOfInput = { this.endOfInput };
            boolean hasPending = this.bufferedSource.getPendingBytes(pendingArr, pendingOffset, pendingRefLen, refEndOfInput);
            this.pending = pendingArr[0];
            this.pendingOffset = pendingOffset[0];
            this.pendingLength = pendingRefLen[0];
            this.endOfInput = refEndOfInput[0];
            if (!hasPending)
                return false;
        }
        else if (pendingRemaining() == 0)
        {
            writeBuffered(this.pending, this.pendingOffset, this.pendingLength, this.pendingCount, false);
            this.bufferedSource.consumePending(this.pendingLength);
            this.pendingLength = 0;
            this.pendingConsumed = 0;
            return false;
        }
        if (pendingRemaining() < minFillSize())
        {
            if (pendingRemaining() != 0)
            {
                if (this.byteBuffer.length - this.byteEnd < pendingRemaining())
                {
                    writeBuffered(this.byteBuffer, 0, this.byteStart, this.pendingCount, false);
                    ArrayCopier.copy(Array.boxing(this.byteBuffer), this.byteStart, Array.boxing(this.byteBuffer), 0, availableBytes());
                    this.byteEnd -= this.byteStart;
                    this.byteStart = 0;
                }
                if (this.pendingConsumed != 0)
                    writeBuffered(this.pending, this.pendingOffset, this.pendingConsumed, this.pendingCount + this.byteEnd, false);
                ArrayCopier.copy(Array.boxing(this.pending), this.pendingOffset + this.pendingConsumed, Array.boxing(this.byteBuffer), this.byteEnd, pendingRemaining());
                this.byteEnd += pendingRemaining();
                this.bufferedSource.consumePending(this.pendingLength);
                this.pendingLength = 0;
                this.pendingConsumed = 0;
                if (availableBytes() < minFillSize())
                    return false;
            }
            sessionCount[0] += decodeChunk();
        }
        else if (hasAvailable())
        {
            if (this.pendingCount == 0 && this.byteStart == 0)
            {
                // Tops the head up to max(4, blockSize) bytes: with 10 already held, 54 are taken
                // from the block.
                int limit = MathUtil.max(4, this.blockSize) - availableBytes();
                ArrayCopier.copy(Array.boxing(this.pending), this.pendingOffset + this.pendingConsumed, Array.boxing(this.byteBuffer), this.byteEnd, limit);
                this.byteEnd += limit;
                this.bufferedSource.consumePending(limit);
                this.pendingLength -= limit;
                this.pendingOffset += limit;
            }
            sessionCount[0] += decodeChunk();
        }
        // The block is decoded in place only once byteBuffer is drained; its decoded bytes are
        // recorded and it is reset, so positions stay continuous.
        if (this.charBuffer.length - this.charCount > this.maxCharLength && pendingRemaining() != 0 && !hasAvailable())
        {
            if (this.byteEnd != 0)
            {
                writeBuffered(this.byteBuffer, 0, this.byteStart, this.pendingCount, false);
                this.byteEnd = 0;
                this.byteStart = 0;
            }
            int[] startIndex = { this.pendingOffset + this.pendingConsumed };
            sessionCount[0] += decodeBytes(this.pending, startIndex, this.pendingOffset + this.pendingLength, this.pendingCount + this.pendingConsumed);
            this.pendingConsumed = startIndex[0] - this.pendingOffset;
        }
        return true;
    }

    /**
     * Decodes one kept segment again after a switch, advances pendingCount by the bytes used and
     * skips them in filterBuffer; an empty filterBuffer ends flushing.
     */
    private void decodeFromFilter(int[] result)
    {
        byte[][] segment = {
            null
        };
        int[] start = {
            0
        };
        int[] end = {
            0
        };
        boolean isEmpty = !pullFromFilter(segment, start, end);
        byte[] data = segment[0];
        int beforeStart = start[0];
        int afterEnd = end[0];
        if (isEmpty)
        {
            this.flushing = false;
            return;
        }

        start[0] = beforeStart;
        result[0] += decodeBytes(data, start, afterEnd, this.pendingCount);
        this.pendingCount += start[0] - beforeStart;
        consumeFilter(start[0] - beforeStart);
    }

    /**
     * Sets the end of decoded chars to the given count, dropping any chars after it, and rewrites
     * the '\0'.
     */
    @Override
    public int computeByteCount(int charCount, int chunkCount)
    {
        this.charCount = charCount;
        this.charBuffer[charCount] = '\0';
        return charCount;
    }

    @Override
    public void advance(int n)
    {
        // Chars before charStart are reclaimed later by ensureCharSpace.
        this.charStart += n;
    }

    private void consumeFilter(int count)
    {
        this.filterBuffer.skip(count);
    }

    /**
     * With the same code page it detaches the sink, discards the kept bytes and returns false.
     * With a new code page it switches only while the sink reports pending state: it resets the
     * sink, swaps the decoder and preamble, notifies the observer, clears the chars and starts
     * flushing the kept bytes, then returns true.
     */
    public final boolean switchEncoding(Encoding newEncoding)
    {
        if (this.encoding.getCodePage() == newEncoding.getCodePage())
        {
            if (this.sessionListener == null)
                return false;
            this.sessionListener.flushDelegate();
            this.sessionListener = null;
            if (this.filterBuffer == null)
                return false;
            this.filterBuffer.clear();
            this.filterBuffer = null;
            return false;
        }
        if (this.sessionListener != null && this.sessionListener.hasPendingState())
        {
            this.sessionListener.reset();
            this.encoding = newEncoding;
            this.decoder = this.encoding.getDecoder();
            this.preamble = this.encoding.getPreamble();
            if (this.observer != null)
                this.observer.onEncodingChanged(0, newEncoding);
            this.detected = true;
            this.maxCharLength = maxBytesFor(this.blockSize);
            if (this.byteEnd != 0 && this.pendingCount != 0)
            {
                // Forced, so the threshold cannot drop these bytes; resetting pendingCount to zero
                // puts the replayed bytes at position zero, so decodeBytes checks the new preamble
                // on them.
                writeBuffered(this.byteBuffer, 0, this.byteEnd, this.pendingCount, true);
                this.byteEnd = 0;
                this.pendingCount = 0;
            }
            this.byteStart = 0;
            this.pendingConsumed = 0;
            this.sessionListener = null;
            this.charCount = 0;
            this.charStart = 0;
            this.flushing = (this.filterBuffer != null && this.filterBuffer.getCount() != 0);
            return true;
        }
        return false;
    }

    @Override
    public void attachSink(CharSink s)
    {
        // A sink is kept only when threshold is non-zero; a null always clears it.
        if (this.threshold != 0 ||
                s == null)
        {
            this.sessionListener = s;
        }
    }

    public final Encoding getEncoding()
    {
        return this.encoding;
    }

    public final boolean getDetected()
    {
        return this.detected;
    }

    public final void setDetected(boolean value)
    {
        this.detected = value;
    }
}
