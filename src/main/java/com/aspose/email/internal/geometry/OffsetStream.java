package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;

/**
 * Presents a wrapped stream as if it began at the wrapped stream's position when this object was
 * constructed; positions and lengths are translated by that origin.
 */
public class OffsetStream extends Disposable {
    private final Stream baseStream;
    private final boolean leaveOpen;

    /**
     * Base-stream position captured at construction; every relative position or length adds or
     * subtracts it.
     */
    private final long origin;


    protected void onStreamDisposing() {
    }


    protected void onStreamDisposed() {
    }

    /**
     * Creates a stream view whose origin is the current position of the given stream.
     *
     * @param stream the stream to wrap
     */
    public OffsetStream(Stream stream)
    {
        this(stream, false);
    }

    /**
     * Creates a stream view whose origin is the current position of the given stream.
     *
     * @param stream the stream to wrap
     * @param leaveStreamOpen when true, the given stream is disposed together with this one
     */
    public OffsetStream(Stream stream,boolean leaveStreamOpen)
    {
        if (stream == null)
            throw new ArgumentNullException("stream");

        this.baseStream = stream;
        this.leaveOpen = leaveStreamOpen;
        // Read once, so later moves of the base stream do not shift the origin. With origin 100,
        // base position 130 reads as 30.
        this.origin = baseStream.getPosition();
    }

    /**
     * @return the position
     */
    public long getPosition() {
        checkNotDisposed();
        // Negative if the base stream has been moved before the origin.
        return baseStream.getPosition() - origin;
    }

    /**
     * @param position the position to set
     */
    public void setPosition(long position) {
        checkNotDisposed();
        baseStream.setPosition(position + origin);
    }

    /**
     * @return the baseStream
     */
    public Stream getBaseStream() {
        checkNotDisposed();
        return baseStream;
    }

    /**
     * @return the length
     */
    public long getLength() {
        checkNotDisposed();
        // Example: base length 500 with origin 100 reports 400.
        return baseStream.getLength() - origin;
    }

    /**
     * @param length the length to set
     */
    public void setLength(long length) {
        checkNotDisposed();
        // Setting length 400 with origin 100 sizes the base stream to 500.
        baseStream.setLength(length + origin);
    }

    /**
     * Returns null for a null argument. The stream is returned without the disposed check that
     * getBaseStream applies.
     */
    public static Stream unwrapStream(OffsetStream offsetStream)
    {
        Stream result = null;

        if (offsetStream != null)
            result = offsetStream.baseStream;

        return result;
    }

    public void write(byte[] buffer) {
        checkNotDisposed();
        if (buffer == null)
            throw new ArgumentNullException("bytes");
        baseStream.write(buffer, 0, buffer.length);
    }

    public void writeByte(byte value) {
        checkNotDisposed();
        baseStream.writeByte(value);
    }

    public int read(byte[] buffer) {
        checkNotDisposed();
        if (buffer == null)
            throw new ArgumentNullException("bytes");
        return baseStream.read(buffer, 0, buffer.length);
    }

    public byte[] readAll() {
        checkNotDisposed();
        // An empty view has length 0, so readBytes accepts position 0 and returns an empty array.
        return readBytes(0, this.getLength());
    }

    /**
     * @param position the position to read bytes
     * @param bytesCount the bytes count to read
     * @return the byte[] with corresponding bytes
     */
    public byte[] readBytes(long position, long bytesCount) {
        checkNotDisposed();
        // A position equal to the length is accepted only when bytesCount is 0.
        if (position > this.getLength() || position < 0 || (position == this.getLength() && bytesCount > 0))
            throw new ArgumentOutOfRangeException("position", "The starting position is out of stream bounds.");

        if (bytesCount > this.getLength())
            throw new ArgumentOutOfRangeException("bytesCount", "The stream does not contain so many bytes.");

        // Together with the two checks above, this guarantees position + bytesCount never passes
        // the end. Zero counts skip this check.
        if ((bytesCount + position) > this.getLength() && bytesCount > 0)
            throw new ArgumentException("Reading so many bytes will cause passing the stream end.");

        // Non-seekable streams are accepted only when they already sit at the requested position.
        if (baseStream.canSeek())
            this.setPosition(position);
        else if (this.getPosition() != position)
            throw new IllegalStateException("Cannot seek to the desired position. The stream does not support seeking.");

        // The cast limits one call to int range. The length checks do not enforce that limit.
        byte[] result=new byte[(int) bytesCount];
        long resultOffset = 0;

        int currentRead=0;
        int READ_BLOCK_SIZE=4096;
        byte[] tmp = new byte[READ_BLOCK_SIZE];
        long bytesLeft = bytesCount;
        // Reads in chunks of at most 4096 bytes. Short reads are retried until the chunk is filled;
        // the call aborts only when the base stream returns no data.
        while (bytesLeft > 0)
        {
            currentRead = (int)MathUtil.min(READ_BLOCK_SIZE, bytesLeft);

            int chunkRead = 0;
            while (chunkRead < currentRead)
            {
                int n = baseStream.read(tmp, chunkRead, currentRead - chunkRead);
                if (n <= 0)
                    throw new IllegalStateException(StringFormatter.concat(new String[]{"Copy operation cannot complete. Cannot read ", IntFormatter.format(currentRead)," bytes."}));
                chunkRead += n;
            }

            System.arraycopy(tmp, 0, result, (int) resultOffset, currentRead);
            resultOffset += currentRead;
            bytesLeft -= currentRead;
        }

        return result;
    }

    /**
     * @param destination the destination byte array
     * @param start the start offset to place data in destination array
     * @param length the bytes length to read
     * @return the number of bytes read
     */
    public int readRange(byte[] destination, int start, int length) {
        checkNotDisposed();
        return baseStream.read(destination, start, length);
    }

    public int readByte() {
        checkNotDisposed();
        return baseStream.readByte();
    }

    public long seek(long offset, int seekPosition) {
        checkNotDisposed();
        // offsets from the beginning are relative to the origin
        if (seekPosition == 0) {
            baseStream.seek(offset + origin, seekPosition);
        } else {
            baseStream.seek(offset, seekPosition);
        }
        // Reported relative to the origin, not as the base stream's absolute position.
        return this.getPosition();
    }

    public void rewind() {
        checkNotDisposed();
        // Moves to the origin, i.e. relative position 0.
        baseStream.seek(origin, 0);
    }

    public void writeRange(byte[] values, int offset, int count) {
        checkNotDisposed();
        baseStream.write(values, offset, count);
    }

    /**
     * Disposes the base stream only when leaveOpen is true, and the disposing/disposed hooks run
     * only in that case. The disposed hook runs even if dispose throws.
     */
    private void closeOwnedStream()
    {
        if (!this.leaveOpen)
            return;

        this.onStreamDisposing();
        try
        {
            this.baseStream.dispose();
        }
        finally
        {
            this.onStreamDisposed();
        }
    }

    @Override
    protected void releaseManaged()
    {
        // The base class release always runs, even when closing the wrapped stream fails.
        try
        {
            this.closeOwnedStream();
        }
        finally
        {
            super.releaseManaged();
        }
    }



}
