package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.io.TextSink;
import com.aspose.email.internal.io.TextSource;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

// Represents a simple buffering stream with ready/busy status
// It doesn't implement anything but Read and Write
class ByteBufferStream extends Stream implements ProgressListener {
    // Set while a read, write or flush is in progress
    private boolean busy;

    // Holds the buffer provided to the Read method as the target to receive
    // data. It is reset when the read operation ends.
    private byte[] readBuffer;
    private int readOffset;
    private int readRemaining;

    // Holds the buffer provided to the Write method as the source to retrieve
    // the data. It is reset when the write operation ends.
    private byte[] pendingData;
    private int pendingOffset;
    private int pendingLength;
    // Set when the buffer made progress; resets the spin count
    private boolean progressed;
    // Indicates that the end of the data is reached
    private boolean endReached;
    // Number of steps without progress after which an exception is thrown
    private final int spinLimit;
    private ChunkedSource source;

    private Processor readWorker;
    private Processor writeWorker;
    private Object underlying;

    ByteBufferStream(final Stream destination, final StreamTransformer process) {
        this.readWorker = process.createProcessor(destination, this);
        this.underlying = destination;
        this.spinLimit =
            ((100000 + process.getBufferSize())
                + process.getChunkSize());

    }

    @Override
    public void close() {
        if (this.underlying != null) {
            if ((this.writeWorker != null) && !this.busy) {
                this.flush();
            }

            final Stream stream = TypeCast.asType(this.underlying, Stream.class);
            if (stream != null) {
                stream.close();
            } else if (this.underlying instanceof TextSource) {
                ((TextSource)this.underlying).close();
            } else
            {
                ((TextSink)this.underlying).close();
            }

        }

        this.underlying = null;
        this.writeWorker = null;
        this.readWorker = null;
        this.pendingData = null;
        this.readBuffer = null;
        this.source = null;
        super.close();
    }

    @Override
    public void flush() {
        // Allow the stream to reach the end; a stream built for reading has no write worker to flush
        this.endReached |= this.writeWorker != null;
        if (!this.busy && this.writeWorker != null) {
            long spin = 0L;
            this.busy = true;

            while (!this.writeWorker.flushStep()) {
                // If the buffer had progressed, reset the spin.
                if (this.progressed) {
                    spin = 0L;
                    this.progressed = false;

                } else if (this.spinLimit == ++spin)                  // Otherwise increase the spin count.
                {
                    throw new DecodeException(StringDecoder.decode(new byte[]{}));
                }

            }

            this.busy = false;
        }

        Stream stream;
        if ((stream = TypeCast.asType(this.underlying, Stream.class)) != null) {
            stream.flush();
        } else
        {
            if (this.underlying instanceof TextSink) {
                ((TextSink)this.underlying).flush();
            }

        }

    }

    // Retrieves the bytes to write from the buffer
    final boolean getPendingBytes(final byte[][] data, final int[] index, final int[] count, final boolean[] end) {
        data[0] = this.pendingData;
        index[0] = this.pendingOffset;
        count[0] = this.pendingLength;
        end[0] = this.endReached && (this.pendingLength == 0);
        return (this.pendingLength != 0) ? true : this.endReached;
    }

    // Exposes the buffer that receives the read data
    final void getReadBuffer(final byte[][] data, final int[] index, final int[] count) {
        data[0] = this.readBuffer;
        index[0] = this.readOffset;
        count[0] = this.readRemaining;
    }

    // Records that the buffer made progress
    @Override
    public final void signalReady() {
        this.progressed = true;
    }

    @Override
    public int read(final byte[] buffer, int offset, final int count) {
        return this.doRead(buffer, offset, count);
    }

    private int doRead(final byte[] buffer, int offset, final int count) {
        final int returnValue = count;
        int remaining = count;
        // Try to pull directly from the chunked pipeline
        if (this.source != null) {
            byte[] chunk = null;
            int chunkOffset = 0;
            int length = 0;
            while (true) {
                final byte[][] chunk_r = new byte[][]{chunk};
                final int[] chunkOffset_r = new int[]{chunkOffset};
                final int[] length_r = new int[]{length};
                final boolean stop = (remaining == 0) || !this.source.readPendingBytes(chunk_r, chunkOffset_r, length_r);
                chunk = chunk_r[0];
                chunkOffset = chunkOffset_r[0];
                length = length_r[0];


                if (stop) {
                    break;
                }

                final int copy = MathUtil.min(length, remaining);
                ArrayCopier.copy(Array.boxing(chunk), chunkOffset, Array.boxing(buffer), offset, copy);
                offset += copy;
                remaining -= copy;
                this.source.consumeBytes(copy);
            }

        }

        // If the request is satisfied, return immediately
        if (remaining == 0) {
            return returnValue - remaining;
        }

        long spin = 0L;
        this.readBuffer = buffer;
        this.readOffset = offset;
        this.readRemaining = remaining;
        this.busy = true;
        while ((this.readRemaining != 0) && !this.endReached) {
            // Let the worker process the next chunk
            this.readWorker.step();
            if (this.progressed) {
                spin = 0L;
                this.progressed = false;
            } else if (this.spinLimit == ++spin) {
                throw new DecodeException(StringDecoder.decode(new byte[]{}));
            }

        }

        remaining = this.readRemaining;
        this.readBuffer = null;
        this.readOffset = 0;
        this.readRemaining = 0;
        this.busy = false;
        return returnValue - remaining;
    }

    // Signals the EOF condition to the stream
    final void markFinished() {
        this.endReached = true;
    }

    // Records the amount of data placed into the read buffer
    final void advanceRead(final int bytes) {
        if (bytes != 0) {
            this.progressed = true;
            this.readRemaining -= bytes;
            this.readOffset += bytes;
        }

    }

    // Tells the amount of consumed data to free up the pending buffer
    final void consumePending(final int bytes) {
        if (bytes != 0) {
            this.progressed = true;
            this.pendingLength -= bytes;
            this.pendingOffset += bytes;
            if (this.pendingLength == 0) {
                this.pendingData = null;
                this.pendingOffset = 0;
            }

        }

    }

    @Override
    public long seek(final long offset, final int origin) {
        throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void setLength(final long length) {
        throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
    }

    // Attaches the chunked source that reads are served from first
    final void setSource(final ChunkedSource livePipeline) {
        this.source = livePipeline;
    }

    //
    // Writing
    //

    @Override
    public void write(final byte[] buffer, final int offset, final int count) {
        this.pendingData = buffer;
        this.pendingOffset = offset;
        this.pendingLength = count;
        long spin = 0L;
        this.busy = true;
        while (this.pendingLength != 0) {
            // Let the worker process the next chunk
            this.writeWorker.step();
            if (this.progressed) {
                spin = 0L;
                this.progressed = false;
            } else if (this.spinLimit == ++spin) {
                throw new DecodeException(StringDecoder.decode(new byte[]{}));
            }

        }

        this.busy = false;
        this.pendingData = null;
    }

    @Override
    public boolean canRead() {
        if (this.readWorker == null) {
            return false;
        } else {
            return true;
        }

    }

    @Override
    public boolean canSeek() {
        return false;
    }

    @Override
    public boolean canWrite() {
        return (this.writeWorker == null) ? false : true;
    }

    @Override
    public long getLength() {
        throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public long getPosition() {
        throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void setPosition(final long value) {
        throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
    }


}
