/*
 * Wraps a DeflateManager with the input and output buffers, offsets and byte counters that it
 * reads from and writes to. The constructor creates and initializes the state in header mode, and
 * initWithLevel can replace it with a fresh one. After that, deflate delegates to the state, and
 * the state calls back into read to pull input and into flushPending to move its pending bytes to
 * the output. The end method releases the state, after which deflate and end throw.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.InvalidOperationException;

final class ZStream
{
    /// Next input byte.
    public byte[] inputBuffer;
    /**
     * Index in inputBuffer of the next byte to consume; read advances it by the number of bytes
     * copied.
     */
    public int inputOffset;
    /// Number of available input bytes.
    public int availIn;
    /// Total number of input bytes read so far.
    public long totalIn;
    /// Next output byte should be put there.
    public byte[] outputBuffer;
    /**
     * Index in outputBuffer where flushPending writes next, advanced by each copied chunk.
     */
    public int outputOffset;
    /// Remaining number of output bytes.
    public int availOut;
    /// Total number of output bytes written so far.
    public long totalOut;
    /// Internal deflate state.
    DeflateManager state;
    /**
     * Running Adler-32 of the consumed input, kept as an unsigned 32-bit value; read updates it
     * only in header mode.
     */
    private long checksum;
    /**
     * Passed to DeflateManager.initialize; changing it later has no effect until initWithLevel
     * builds a new state.
     */
    private int level = 6;

    public final long getChecksum()
    {
        return checksum;
    }

    public final void setChecksum(long value)
    {
        checksum = value;
    }

    public final int getLevel()
    {
        return level;
    }

    public final void setLevel(int value)
    {
        level = value;
    }

    public int windowBits = 15;

    /// Compression strategy.
    public int strategy = 0;

    public ZStream()
    {
        // With gzip true the state wants a header, so read maintains the checksum; any nonzero
        // result throws.
        int ret = initDeflate();
        if (ret != 0)
            throw new InvalidOperationException("CompressorException: Cannot initialize for deflate.");
    }

    private int initDeflate()
    {
        return initStream(true);
    }

    /**
     * Builds a new DeflateManager and discards the previous one without calling end; unlike the
     * constructor, it returns the initialize result instead of throwing.
     */
    public final int initWithLevel(int compLevel, boolean gzip)
    {
        setLevel(compLevel);
        return initStream(gzip);
    }

    private int initStream(boolean gzip)
    {
        state = new DeflateManager();
        state.setWantHeader(gzip);
        return state.initialize(this, getLevel());
    }

    public final int deflate(boolean isFinish)
    {
        if (state == null)
            throw new InvalidOperationException("CompressorException: No Deflate State!");

        return state.deflate(isFinish);
    }

    public final int end()
    {
        if (state == null)
            throw new InvalidOperationException("CompressorException: No Deflate State!");

        int ret = state.end();
        // Clearing the state makes any later deflate or end call throw.
        state = null;
        return ret;
    }

    /**
     * Copies min(pendingCount, availOut) bytes; e.g. with pendingCount 10 and availOut 4, it
     * copies 4, leaving 6 pending from nextPending + 4 for the next call.
     */
    final void flushPending()
    {
        int len = state.pendingCount;
        if (len > availOut)
            len = availOut;

        if (len == 0)
            return;

        // Turns an out-of-range copy into an InvalidOperationException that reports the pending
        // length and count, instead of letting arraycopy fail.
        if (state.pending.length <= state.nextPending ||
                outputBuffer.length <= outputOffset ||
                state.pending.length < (state.nextPending + len) ||
                outputBuffer.length < (outputOffset + len))
        {
            throw new InvalidOperationException(StringFormatter.format("CompressorException: Invalid State. (pending.Length={0}, pendingCount={1})",
                    new Object[]{TypeCast.toObject(state.pending.length), TypeCast.toObject(state.pendingCount)}));
        }

        System.arraycopy(state.pending, state.nextPending, outputBuffer, outputOffset, len);

        outputOffset += len;
        state.nextPending += len;
        totalOut += len;
        availOut -= len;
        state.pendingCount -= len;
        if (state.pendingCount == 0)
        {
            // Once everything is drained, new pending data can start again at the beginning of the
            // pending buffer.
            state.nextPending = 0;
        }
    }

    // Copies available input into buf, updating the checksum and the
    // total number of bytes read.
    final int read(byte[] buf, int start, int size)
    {
        int len = this.availIn;

        if (len > size)
            len = size;
        if (len == 0)
            return 0;

        this.availIn -= len;

        if (this.state.wantsHeader())
        {
            // Runs over the same len bytes at inputOffset before they are copied and the offset
            // moves, so the checksum covers exactly what is handed out.
            setChecksum(Adler32.update(getChecksum() & 0xffffffffL, this.inputBuffer, this.inputOffset, len) & 0xffffffffL);
        }

        System.arraycopy(this.inputBuffer, this.inputOffset, buf, start, len);

        this.inputOffset += len;
        this.totalIn += len;
        return len;
    }
}
