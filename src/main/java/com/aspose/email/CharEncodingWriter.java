/*
 * Buffers characters in charBuffer and encodes them with the current Encoding's Encoder into the
 * ByteBufferStream, which it registers itself with as the ChunkedSource. encodeChars writes the
 * bytes straight into that stream's exposed read buffer when no flush is requested, nothing is
 * pending and the buffer can take the worst case; otherwise it writes them into pendingBytes.
 * ByteBufferStream later drains pendingBytes through readPendingBytes and consumeBytes. While
 * flushRequested is set, bytes stay in pendingBytes until flushDelegate or finish clears it. For
 * stateful code pages characters go one at a time through writeCharsWithFilter, so flushes can
 * split the buffer after the last newline.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.io.Stream;

// Encodes characters into the destination byte pipeline. Characters are
// collected in charBuffer and encoded either straight into the read buffer
// of byteBuffer or into pendingBytes.
// For stateful encodings the buffer is split at the last newline.
class CharEncodingWriter extends BaseTextWriter implements ChunkedSource, CharSink {
    // Number of characters held in charBuffer
    private int charCount;
    private final CodePageCharDecoder codePageState;

    /**
     * setSource runs before anything is encoded, so reads of byteBuffer drain pendingBytes first.
     * applyEncoding runs while encoding is still null, so it skips encoding buffered characters.
     * The listener is then told of the initial encoding with the same code 1 that setEncoding
     * passes.
     */
    CharEncodingWriter(final ByteBufferStream byteBuffer, final boolean flushRequested, final Encoding encoding, final boolean leaveOpen, EncodingChangeListener listener) {
        this.pendingBytes = new ChunkedBuffer();
        this.codePageState = new CodePageCharDecoder();
        this.listener = listener;
        this.flushListener = null;
        this.byteBuffer = byteBuffer;
        this.byteBuffer.setSource(this);
        this.flushRequested = flushRequested;
        // With 65536 slots and a 256 threshold, the buffered fast paths accept characters only
        // while charCount plus the new count stays at most 65280.
        this.charBuffer = new char[65536];
        this.bufferThreshold = 256;
        this.leaveOpen = leaveOpen;
        this.applyEncoding(encoding);
        if (this.listener != null) {
            this.listener.onEncodingChanged(1, this.encoding);
        }
    }

    private ByteBufferStream byteBuffer;
    private Stream outputStream;
    private final ProgressListener flushListener;
    /**
     * seekable and startPosition are read only on the outputStream path: reset rewinds and
     * truncates to startPosition, and encodeChars holds bytes back on a non-seekable output while
     * a flush is requested.
     */
    private boolean seekable;
    private long startPosition;
    EncodingChangeListener listener;
    // While set, encoded bytes are kept in pendingBytes
    private boolean flushRequested;
    private boolean closed;
    private final boolean leaveOpen;
    // Characters waiting to be encoded
    private final char[] charBuffer;
    // Position just after the last newline written in a stateful encoding
    private int lastNewlinePos;
    // Set for stateful encodings, whose buffer is encoded in whole lines
    private boolean stateful;
    // Space kept free at the end of charBuffer; also the chunk size above
    // which characters are encoded without buffering
    private final int bufferThreshold;
    // Encoded bytes that could not be passed on yet
    private final ChunkedBuffer pendingBytes;
    private Encoding encoding;
    private Encoder encoder;
    // Set for encodings that need no per-character check
    private boolean unicodeEncoding;

    /**
     * Encodes whatever sits in charBuffer with the outgoing encoder and flush set, so its bytes
     * and trailing state come out before the new encoder takes over. The code pages in the first
     * case list need no per-character check and make codePageState use 1200. Any other code page
     * goes to codePageState as is, and those in the inner list mark the writer stateful.
     */
    final void applyEncoding(final Encoding enc) {
        if ((this.encoding != null)) {
            this.encodeChars((this.charBuffer), 0, this.charCount, true);
            this.charCount = 0;
            this.lastNewlinePos = 0;

        }

        this.encoding = enc;
        this.encoder = enc.getEncoder();
        final int cp = this.encoding.getCodePage();
        switch (cp) {
            case 1200:
            case 1201:
            case 12000:
            case 12001:
            case 54936:
            case 65000:
            case 65001:
            case 65005:
            case 65006:
                this.stateful = false;
                this.unicodeEncoding = true;
                this.codePageState.setCodePage(1200);
                break;
            default:
                this.unicodeEncoding = false;
                this.codePageState.setCodePage(cp);
                switch (cp) {
                    case 50220:
                    case 50221:
                    case 50222:
                    case 50225:
                    case 50227:
                    case 50229:
                    case 52936:
                        this.stateful = true;
                        break;
                }
                break;
        }
    }

    /**
     * Sizes the target with the encoding's maximum byte count for count characters. It writes to
     * pendingBytes when a flush is requested, when there is no byteBuffer, or when bytes are
     * already pending, since encoding elsewhere would put new bytes ahead of older ones. Otherwise
     * it uses byteBuffer's read buffer if the remaining space covers the worst case, and
     * pendingBytes if not. Example: 100 chars with a maximum of 300 bytes and 200 bytes free in
     * the read buffer go to pendingBytes, and pendingBytes.read then copies from there into the
     * read buffer.
     */
    private void encodeChars(final char[] chars, final int index, final int count, final boolean flush) {
        final int totalBytes = this.maxByteCount(count);
        byte[] readBuffer = null;
        int readOffset = 0;
        int readCount = 0;
        byte[] baseArray;
        int arrayOffset;
        final boolean writeIndexIsIteratorPos;
        if (this.flushRequested
            || this.byteBuffer == null
            || (this.pendingBytes.getCount() != 0)) {

            final byte[][] temp_baseArray = new byte[][]{null};
            final int[] temp_arrayOffset = new int[]{0};
            this.pendingBytes.reserve(totalBytes, temp_baseArray, temp_arrayOffset);
            baseArray = temp_baseArray[0];
            arrayOffset = temp_arrayOffset[0];

            writeIndexIsIteratorPos = true;

        } else {
            byte[][] temp_baseArray2 = new byte[][]{null};
            final int[] temp_arrayOffset2 = new int[]{0};
            final int[] temp_readCount2 = new int[]{0};
            // Encode straight into the read buffer of byteBuffer when it is large enough
            this.byteBuffer.getReadBuffer(temp_baseArray2, temp_arrayOffset2, temp_readCount2);
            readBuffer = temp_baseArray2[0];
            readOffset = temp_arrayOffset2[0];
            readCount = temp_readCount2[0];
            // The test uses the maximum rather than the real size, because the real size is known
            // only after encode has run.
            if (readCount >= totalBytes) {
                baseArray = readBuffer;
                arrayOffset = readOffset;
                writeIndexIsIteratorPos = false;
            }
            else {

                final byte[][] temp_baseArray3 = new byte[][]{null};
                final int[] temp_arrayOffset3 = new int[]{0};
                this.pendingBytes.reserve(totalBytes, temp_baseArray3, temp_arrayOffset3);
                baseArray = temp_baseArray3[0];
                arrayOffset = temp_arrayOffset3[0];

                writeIndexIsIteratorPos = true;

            }

        }

        // bytesUsed is the actual byte count produced; flush is true only when called from finish
        // or applyEncoding.
        int bytesUsed = this.encoder.encode(chars, index, count, baseArray, arrayOffset, flush);
        if (writeIndexIsIteratorPos) {
            // commitWrite adds the freshly encoded bytes to pendingBytes' count, which read, peek
            // and skip then work from.
            this.pendingBytes.commitWrite(bytesUsed);
            // Without byteBuffer, pending bytes are written to outputStream chunk by chunk as peek
            // hands them out, unless a flush is requested on a non-seekable output.
            if (this.byteBuffer == null) {
                if (this.flushRequested && !this.seekable) {
                    return;
                }

                while (this.pendingBytes.getCount() != 0) {
                    final int count_r = 0;
                    final byte[][] arr_r = new byte[][]{baseArray};
                    final int[] arrayOffset_r = new int[]{arrayOffset};
                    final int[] count_rx = new int[]{count_r};
                    this.pendingBytes.peek(arr_r, arrayOffset_r, count_rx);
                    baseArray = arr_r[0];
                    arrayOffset = arrayOffset_r[0];
                    bytesUsed = count_rx[0];
                    this.outputStream.write(baseArray, arrayOffset, bytesUsed);
                    this.pendingBytes.skip(bytesUsed);
                    this.flushListener.signalReady();
                }

                return;
            }

            // While a flush is requested the bytes stay pending; readPendingBytes also withholds
            // them until flushDelegate or finish clears the flag.
            if (this.flushRequested) {
                return;
            }

            // Move the pending bytes into the read buffer of byteBuffer
            bytesUsed = this.pendingBytes.read(readBuffer, readOffset, readCount);
        }

        // advanceRead shrinks the read request and marks progress, which resets ByteBufferStream's
        // spin counter.
        this.byteBuffer.advanceRead(bytesUsed);
    }

    @Override
    void finish() {
        // Repeated calls after closing are ignored
        if (this.closed) {
            return;
        }

        this.flushRequested = false;
        this.flushPendingBytes();
        this.encodeChars((this.charBuffer), 0, this.charCount, true);
        this.charCount = 0;
        this.lastNewlinePos = 0;
        if (this.byteBuffer == null) {
            this.outputStream.flush();
        }
        else {
            if (this.pendingBytes.getCount() == 0) {
                this.byteBuffer.markFinished();
            }
        }

        this.closed = true;
    }

    /**
     * Returns true only when bytes were pending and no flush was requested. With byteBuffer,
     * pendingBytes.read moves at most what the read buffer has room for, and the rest waits for
     * readPendingBytes.
     */
    private boolean flushPendingBytes() {
        byte[] bytes = null;
        int index = 0;
        int count = 0;


        // Push any pending bytes to the destination
        if (!this.flushRequested && (this.pendingBytes.getCount() != 0)) {
            if (this.byteBuffer == null) {
                while (this.pendingBytes.getCount() != 0) {

                    byte[][] temp_baseArray = new byte[][]{bytes};
                    final int[] temp_arrayOffset = new int[]{index};
                    final int[] temp_bytesUsed = new int[]{count};
                    this.pendingBytes.peek(temp_baseArray, temp_arrayOffset, temp_bytesUsed);
                    bytes = temp_baseArray[0];
                    index = temp_arrayOffset[0];
                    count = temp_bytesUsed[0];

                    this.outputStream.write(bytes, index, count);
                    this.pendingBytes.skip(count);
                    this.flushListener.signalReady();
                }

            }
            else {
                final byte[][] temp_baseArray2 = new byte[][]{null};
                final int[] temp_arrayOffset2 = new int[]{0};
                final int[] temp_bytesUsed2 = new int[]{0};
                this.byteBuffer.getReadBuffer(temp_baseArray2, temp_arrayOffset2, temp_bytesUsed2);
                bytes = temp_baseArray2[0];
                index = temp_arrayOffset2[0];
                count = temp_bytesUsed2[0];

                count = this.pendingBytes.read(bytes, index, count);
                this.byteBuffer.advanceRead(count);
            }

            return true;
        }

        return false;
    }

    // Returns the maximum number of bytes that may be written to the backing
    // storage when encoding a specified count of characters
    private int maxByteCount(final int charCount) {
        return this.encoding.getMaxByteCount(charCount);
    }

    // Hands out the bytes held in pendingBytes
    @Override
    public final boolean readPendingBytes(byte[][] bytes, int[] index, int[] length) {
        // Pending bytes are hidden while flushRequested is set, so ByteBufferStream.doRead falls
        // through to stepping its read worker instead.
        if ((this.pendingBytes.getCount() != 0) && !this.flushRequested) {


            this.pendingBytes.peek(bytes, index, length);
            return true;
        }

        bytes[0] = null;
        index[0] = 0;
        length[0] = 0;
        return false;
    }

    // Drops consumed bytes from pendingBytes and ends the stream once
    // everything is consumed after closing
    @Override
    public final void consumeBytes(final int count) {
        this.pendingBytes.skip(count);
        // The stream is ended only after finish has set closed, so draining pendingBytes in
        // mid-stream never ends it early.
        if (this.pendingBytes.getCount() == 0 && this.closed) {
            this.byteBuffer.markFinished();
        }

    }

    @Override
    public final boolean hasPendingState() {
        return this.flushRequested;
    }

    @Override
    public final void flushDelegate() {
        // The flag must be cleared before calling flushPendingBytes, which does nothing while it
        // is set.
        this.flushRequested = false;
        this.flushPendingBytes();
    }

    @Override
    public final void reset() {
        // Drops buffered characters and pending bytes without encoding them and reopens the
        // writer, so finish runs again later; only a seekable outputStream is rewound and
        // truncated to startPosition.
        this.closed = false;
        this.charCount = 0;
        this.lastNewlinePos = 0;
        this.pendingBytes.clear();
        if (this.byteBuffer == null && this.seekable) {
            this.outputStream.setPosition(this.startPosition);
            this.outputStream.setLength(this.startPosition);
        }

        this.flushRequested = false;
    }

    // Writes a string to the encoding stream
    @Override
    void writeString(final String str) {
        // Empty strings return at once. A non-stateful writer copies the string into charBuffer
        // while bufferThreshold slots stay free: up to 4 chars one at a time, longer ones through
        // copyTo. Otherwise the inherited path copies into scratch and calls writeCharsFiltered
        // with no filter.
        if (str.length() == 0) {
            return;
        }

        if (!this.stateful && (this.charCount + str.length() <= (this.charBuffer.length - this.bufferThreshold))) {
            if (str.length() <= 4) {
                for (int i = 0; i < str.length(); i++) {
                    this.charBuffer[this.charCount++] = str.charAt(i);
                }

            }
            else {
                StringFormatter.copyTo(str, 0, (this.charBuffer), this.charCount, str.length());
                this.charCount += str.length();
            }

        }
        else {
            super.writeStringRange(str, 0, str.length());
        }

    }

    // Writes a set of characters to the encoding stream
    @Override
    void writeCharsFiltered(final char[] characters, int index, int count, final CharFilter filter) {
        // Unfiltered, non-stateful writes that fit below the threshold are copied into charBuffer;
        // runs of 16 or more go to writeCharsWithFilter, which hands them to writeSmallChunk.
        if (filter == null && !this.stateful && (this.charCount + count <= (this.charBuffer.length - this.bufferThreshold))) {
            if (count == 1) {
                this.charBuffer[this.charCount++] = characters[index];
            }
            else if (count < 16) {
                // A count under 16 is copied as blocks of 8, 4, 2 and 1 chosen by its bits. For
                // count 13 (binary 1101) the blocks are 8, 4 and 1, and index and charCount
                // advance by each block.
                for (int k = 8; k > 0; k /= 2) {
                    if ((count & k) != 0) {
                        for (int i = 0; i < k; ++i) {
                            this.charBuffer[this.charCount + i] = characters[index + i];
                        }

                        this.charCount += k;
                        index += k;
                    }

                }

            }
            else {
                this.writeCharsWithFilter(characters, index, count, null);
            }

        }
        else {
            this.writeCharsWithFilter(characters, index, count, filter);
        }

    }

    final void writeCharsWithFilter(final char[] characters, int index, int count, final CharFilter filter) {
        // With no filter and a non-stateful encoding no character needs a check, so the whole run
        // is buffered or encoded at once.
        if (filter == null && !this.stateful) {
            this.writeSmallChunk(characters, index, count);
            return;
        }

        byte filterCode = 0;

        byte[] filterChars = null;
        long chMax = 0L;
        boolean asciiOnly = false;
        // The filter supplies a byte table and the mask filterCode; chMax is the table length, so
        // characters at or above it are never flagged by the table.
        if (filter != null) {
            final byte[] bytes = new byte[]{0};
            filterChars = filter.encodeBytes(bytes);
            filterCode = bytes[0];
            chMax = (filterChars != null) ? (filterChars.length & 0xFFFFFFFFL) : 0L;
            asciiOnly = filter.isAsciiOnly();
        }

        final boolean filterEnabled = (filterChars != null);
        while (count != 0) {
            // When charBuffer is full, the loop falls to flushBuffer at the bottom and retries the
            // same character.
            if (this.charCount != this.charBuffer.length) {
                final char ch = characters[index];
                // Operator precedence makes a null filter accept every character. With a filter, a
                // character is stored as is only when all of these hold: the table does not flag
                // it; the encoding needs no check, or it is in 32..126, or codePageState.canDecode
                // returns false; it is not an entity char of an ASCII-only filter; and it is
                // neither 167 nor 183. Any other character goes to filter.encodeChar.
                if ((filter == null)
                    || ((ch >= chMax)
                        || !filterEnabled
                        || ((filterChars[ch] & filterCode) == 0))
                    && (this.unicodeEncoding
                        || ((ch < 127) && (ch >= 32))
                        || !this.codePageState.canDecode(ch))
                    && (!asciiOnly || (ch < 127) || !filter.isEntityChar(ch))
                    && (ch != 167)
                    && (ch != 183)) {

                    this.charBuffer[this.charCount++] = ch;
                    // stateful encodings need newline management
                    if (this.stateful) {
                        // A CR or LF records lastNewlinePos as the split point. Other characters
                        // call flushBuffer once lastNewlinePos + 256 exceeds the buffer length,
                        // after count and index have already moved past the stored character.
                        switch (ch) {
                            case '\n':
                            case '\r':
                                this.lastNewlinePos = this.charCount;
                                --count;
                                ++index;
                                continue;
                            default:
                                if ((this.lastNewlinePos + 256) <= this.charBuffer.length) {
                                    break;
                                }
                                --count;
                                ++index;
                                // Example: lastNewlinePos 65300 and charCount 65510 give 65542 >
                                // 65536, so the first 65300 chars are encoded and the 210-char
                                // tail moves to the front. With charCount 65301 no split is
                                // forced, and flushBuffer encodes all 65301.
                                this.flushBuffer(((this.charCount + 32) > this.charBuffer.length) && (this.lastNewlinePos != 0));
                                continue;
                        }
                    }

                    --count;
                    ++index;
                    continue;
                }

                final int[] temp_charCount = new int[]{this.charCount};
                boolean processed = filter.encodeChar(ch, this.charBuffer, temp_charCount, this.charBuffer.length);
                this.charCount = temp_charCount[0];

                // A false result means encodeChar could not place the character; the loop flushes
                // and tries it again.
                if (processed) {

                    --count;
                    ++index;
                    continue;
                }

            }

            // In a stateful encoding, the split at the last newline is forced when fewer than 32
            // slots remain or the last newline lies in the top 256 slots. Otherwise flushBuffer
            // encodes the whole buffer if fewer than 256 slots remain.
            this.flushBuffer(this.stateful && ((((this.charCount + 32) > this.charBuffer.length) && (this.lastNewlinePos != 0))
                    || ((this.lastNewlinePos + 256) > this.charBuffer.length)));
        }

    }

    /**
     * Chunks over bufferThreshold bypass charBuffer: the buffered chars are encoded first to keep
     * order, then the chunk is encoded from the caller's array. Smaller chunks are appended, with
     * the buffer encoded first if they would not fit. Example: charCount 65200 plus 100 gives
     * 65300, and 65300 + 256 > 65536, so all 65300 are encoded.
     */
    private void writeSmallChunk(final char[] characters, final int index, final int count) {
        if (count > this.bufferThreshold) {
            if (this.charCount != 0) {
                this.encodeChars((this.charBuffer), 0, this.charCount, false);
                this.charCount = 0;
                this.lastNewlinePos = 0;
            }

            this.encodeChars(characters, index, count, false);
            return;
        }

        // If the characters do not fit after the buffered ones, encode the buffer first
        if ((this.charCount + count) >= this.charBuffer.length) {
            this.encodeChars((this.charBuffer), 0, this.charCount, false);
            this.charCount = 0;
            this.lastNewlinePos = 0;
        }

        ArrayCopier.copy(Array.boxing(characters), index << 1, Array.boxing(this.charBuffer), this.charCount << 1, count << 1);
        this.charCount += count;
        if ((this.charCount + this.bufferThreshold) <= this.charBuffer.length) {
            return;
        }

        this.encodeChars((this.charBuffer), 0, this.charCount, false);
        this.charCount = 0;
        this.lastNewlinePos = 0;
    }

    /**
     * With forcePartial, encodes up to lastNewlinePos and shifts the tail to the front, so
     * stateful output is cut only at line ends. Otherwise it encodes everything only when fewer
     * than max(256, 32) slots remain. lastNewlinePos is cleared in every case, since a kept tail
     * holds no newline.
     */
    private void flushBuffer(final boolean forcePartial) {
        if (forcePartial) {
            this.encodeChars((this.charBuffer), 0, this.lastNewlinePos, false);
            this.charCount -= this.lastNewlinePos;
            if (this.charCount != 0) {
                ArrayCopier.copy(Array.boxing(this.charBuffer), this.lastNewlinePos << 1, Array.boxing(this.charBuffer), 0, this.charCount << 1);
            }

        }
        else if ((this.charCount + MathUtil.max(this.bufferThreshold, 32)) > this.charBuffer.length) {
            this.encodeChars((this.charBuffer), 0, this.charCount, false);
            this.charCount = 0;

        }

        this.lastNewlinePos = 0;
    }

    @Override
    boolean isReady() {
        // Not ready while bytes wait in pendingBytes for byteBuffer
        return this.flushRequested
            || ((this.byteBuffer == null)
                || (this.pendingBytes.getCount() == 0));
    }

    final boolean isKeepOpen() {
        return this.leaveOpen;
    }

    final Encoding getEncoding() {
        return this.encoding;
    }

    /**
     * Encodings are compared by reference, so a different instance triggers applyEncoding. That
     * encodes the buffered chars with the old encoder before the listener hears of the change.
     */
    final void setEncoding(final Encoding value) {
        final Encoding enc = value;
        if (this.encoding != enc) {
            this.applyEncoding(enc);
            if (this.listener != null) {
                this.listener.onEncodingChanged(1, this.encoding);
            }

        }

    }

}
