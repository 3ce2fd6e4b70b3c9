/*
 * Defines the abstract byte-stream contract implemented by MemoryStream and the nested wrappers:
 * capability queries tell a caller which of read, write, seek, position and length it may use.
 * Helpers built on read and write add byte-at-a-time access and copyTo. Each Begin method runs its
 * operation at once and stores the result or exception in a CompletedResult, which the matching
 * End call returns or rethrows, once. Static and instance bridges wrap java.io streams as Streams
 * and expose any Stream as a java.io stream, unwrapping a wrapper instead of stacking another
 * layer.
 */
package com.aspose.email.system.io;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.threading.WaitHandle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A generic view of a sequence of bytes, as the .NET Stream: read, write, seek, position and
 * length where the stream supports them, plus the Begin/End asynchronous pairs (completed at once
 * on the calling thread) and bridges to java.io streams.
 */
public abstract class Stream implements IDisposable {
    /**
     * Seek origins (SeekOrigin.Begin, Current, End).
     */
    public static final int SEEK_BEGIN = 0;
    /**
     * With SEEK_CURRENT, seek measures the offset from the current position, and with SEEK_END
     * from the end. MemoryStream throws ArgumentException for any value other than these three.
     */
    public static final int SEEK_CURRENT = 1;
    public static final int SEEK_END = 2;

    /**
     * A stream with no backing store: reads return nothing and writes are discarded.
     */
    public static final Stream Null = new NullStream();

    /**
     * copyTo treats a stream with neither read nor write capability as closed. MemoryStream and
     * both wrappers report that state after close.
     */
    public abstract boolean canRead();

    public abstract boolean canSeek();

    public abstract boolean canWrite();

    public boolean canTimeout() {
        return false;
    }

    public abstract long getLength();

    public abstract long getPosition();

    public abstract void setPosition(long value);

    public abstract void flush();

    /**
     * Returns the new position; origin is one of the SEEK_ constants.
     */
    public abstract long seek(long offset, int origin);

    public abstract void setLength(long value);

    /**
     * Returns the number of bytes read, with 0 rather than -1 meaning end of stream. readByte,
     * copyTo and the java.io view all depend on this.
     */
    public abstract int read(byte[] buffer, int offset, int count);

    public abstract void write(byte[] buffer, int offset, int count);

    /**
     * Timeouts are unsupported by default: canTimeout is false, and each accessor throws
     * InvalidOperationException unless a subclass overrides it.
     */
    public int getReadTimeout() {
        throw new InvalidOperationException("Timeouts are not supported on this stream.");
    }

    public void setReadTimeout(int value) {
        throw new InvalidOperationException("Timeouts are not supported on this stream.");
    }

    public int getWriteTimeout() {
        throw new InvalidOperationException("Timeouts are not supported on this stream.");
    }

    public void setWriteTimeout(int value) {
        throw new InvalidOperationException("Timeouts are not supported on this stream.");
    }

    /**
     * Reads a byte and advances the position by one, or returns -1 at the end of the stream.
     */
    public int readByte() {
        // Allocates a one-byte array on every call; MemoryStream and NullStream override this
        // method.
        byte[] oneByte = new byte[1];
        int r = read(oneByte, 0, 1);
        if (r == 0) {
            return -1;
        }
        // Masked to 0..255 so a data byte of 0xFF is not read as the -1 end marker.
        return oneByte[0] & 0xFF;
    }

    public void writeByte(byte value) {
        byte[] oneByte = new byte[1];
        oneByte[0] = value;
        write(oneByte, 0, 1);
    }

    /**
     * Reads all bytes from the current position and writes them to the destination.
     */
    public void copyTo(Stream destination) {
        // Uses an 81920-byte chunk by default.
        copyTo(destination, 81920);
    }

    public void copyTo(Stream destination, int bufferSize) {
        if (destination == null) {
            throw new ArgumentNullException("destination");
        }
        if (bufferSize <= 0) {
            throw new ArgumentOutOfRangeException("bufferSize", "Positive number required.");
        }
        // With neither capability the stream counts as closed, so ObjectDisposedException comes
        // before the unsupported-operation checks.
        if (!canRead() && !canWrite()) {
            throw new ObjectDisposedException((String) null, "Cannot access a closed Stream.");
        }
        if (!destination.canRead() && !destination.canWrite()) {
            throw new ObjectDisposedException("destination", "Cannot access a closed Stream.");
        }
        if (!canRead()) {
            throw new NotSupportedException("Stream does not support reading.");
        }
        if (!destination.canWrite()) {
            throw new NotSupportedException("Stream does not support writing.");
        }
        // Copies from the current position until read returns 0; neither stream is rewound before
        // or after.
        byte[] buffer = new byte[bufferSize];
        int read;
        while ((read = read(buffer, 0, buffer.length)) != 0) {
            destination.write(buffer, 0, read);
        }
    }

    /**
     * Closes the stream and releases its resources.
     */
    public void close() {
        // Subclasses release resources by overriding dispose(boolean), which does nothing here;
        // both close and dispose() end up there.
        dispose(true);
    }

    public void dispose() {
        close();
    }

    protected void dispose(boolean disposing) {
    }

    // ---- asynchronous pairs, completed synchronously ----

    public IAsyncResult beginRead(byte[] buffer, int offset, int count, AsyncCallback callback, Object state) {
        // A missing capability throws here directly, while an exception from read itself is kept
        // for endRead.
        if (!canRead()) {
            throw new NotSupportedException("Stream does not support reading.");
        }
        CompletedResult result = new CompletedResult(state);
        try {
            result.bytes = read(buffer, offset, count);
        } catch (RuntimeException e) {
            result.error = e;
        }
        // The handle is set and the result stored before the callback runs, so the callback
        // already sees a finished operation.
        result.complete(callback);
        return result;
    }

    public int endRead(IAsyncResult asyncResult) {
        if (asyncResult == null) {
            throw new ArgumentNullException("asyncResult");
        }
        if (!(asyncResult instanceof CompletedResult)) {
            // Any IAsyncResult not made by these Begin methods is rejected; a second End on the
            // same result fails inside end().
            throw new ArgumentException("Either the IAsyncResult object did not come from the corresponding async method on this type, or EndRead was called multiple times with the same IAsyncResult.");
        }
        CompletedResult result = (CompletedResult) asyncResult;
        // end() rethrows a stored exception, so the byte count is returned only after a successful
        // read.
        result.end();
        return result.bytes;
    }

    public IAsyncResult beginWrite(byte[] buffer, int offset, int count, AsyncCallback callback, Object state) {
        if (!canWrite()) {
            throw new NotSupportedException("Stream does not support writing.");
        }
        CompletedResult result = new CompletedResult(state);
        try {
            write(buffer, offset, count);
        } catch (RuntimeException e) {
            result.error = e;
        }
        result.complete(callback);
        return result;
    }

    public void endWrite(IAsyncResult asyncResult) {
        if (asyncResult == null) {
            throw new ArgumentNullException("asyncResult");
        }
        if (!(asyncResult instanceof CompletedResult)) {
            throw new ArgumentException("Either the IAsyncResult object did not come from the corresponding async method on this type, or EndWrite was called multiple times with the same IAsyncResult.");
        }
        ((CompletedResult) asyncResult).end();
    }

    /**
     * The result of a Begin call that has already run; End rethrows what the operation threw.
     */
    private static final class CompletedResult implements IAsyncResult {
        private final Object state;
        private final Signal handle = new Signal();
        /**
         * Set only by beginRead; it stays 0 for writes.
         */
        int bytes;
        /**
         * The exception thrown by the operation, rethrown by end().
         */
        RuntimeException error;
        /**
         * Set on the first End so that a repeated End can be refused.
         */
        private boolean ended;

        CompletedResult(Object state) {
            this.state = state;
        }

        void complete(AsyncCallback callback) {
            handle.set();
            if (callback != null) {
                callback.invoke(this);
            }
        }

        void end() {
            // The check runs before the stored error is rethrown, so even a failed operation
            // throws its own exception only once. A second End gets InvalidOperationException
            // instead.
            if (ended) {
                throw new InvalidOperationException("End was called multiple times for this asynchronous operation.");
            }
            ended = true;
            if (error != null) {
                throw error;
            }
        }

        public Object getAsyncState() {
            return state;
        }

        public WaitHandle getAsyncWaitHandle() {
            return handle;
        }

        /**
         * Always true, because the Begin methods finish before they return.
         */
        public boolean getCompletedSynchronously() {
            return true;
        }

        public boolean isCompleted() {
            return true;
        }
    }

    /**
     * A manual-reset handle for completed operations.
     */
    private static final class Signal extends WaitHandle {
    }

    // ---- bridges to java.io ----

    /**
     * Wraps a java.io.InputStream as a read-only, non-seekable Stream.
     */
    public static Stream fromJava(InputStream stream) {
        // A null input gives null rather than a wrapper.
        if (stream == null) {
            return null;
        }
        return new InputStreamWrapper(stream);
    }

    /**
     * Wraps a java.io.OutputStream as a write-only, non-seekable Stream.
     */
    public static Stream fromJava(OutputStream stream) {
        if (stream == null) {
            return null;
        }
        return new OutputStreamWrapper(stream);
    }

    /**
     * Returns a java.io.InputStream reading this stream; with rewind set, a seekable stream is
     * first moved to its start.
     */
    public static InputStream toJava(Stream stream, boolean rewind) {
        if (stream == null) {
            return null;
        }
        // A non-seekable stream is read from wherever it stands, even when rewind is set.
        if (rewind && stream.canSeek()) {
            stream.setPosition(0);
        }
        return stream.toInputStream();
    }

    /**
     * Returns a java.io.InputStream view of this stream; closing the view closes the stream.
     */
    public InputStream toInputStream() {
        // A wrapped java.io stream is returned as is, so no second layer is added; closing it
        // closes the original InputStream directly.
        if (this instanceof InputStreamWrapper) {
            return ((InputStreamWrapper) this).inner;
        }
        final Stream self = this;
        return new InputStream() {
            // Absolute position saved by mark. It stays -1 until mark succeeds, which never
            // happens on a non-seekable stream.
            private long mark = -1;

            @Override
            public int read() {
                return self.readByte();
            }

            @Override
            public int read(byte[] b, int off, int len) {
                // java.io requires 0 for a zero-length request. Otherwise a Stream read of 0 means
                // end of stream and becomes -1.
                if (len == 0) {
                    return 0;
                }
                int r = self.read(b, off, len);
                return r == 0 ? -1 : r;
            }

            @Override
            public int available() {
                // Only a seekable stream can tell how much is left. The remainder is clamped to
                // 0..Integer.MAX_VALUE, so a position past the end gives 0.
                if (self.canSeek()) {
                    long left = self.getLength() - self.getPosition();
                    return (int) Math.max(0, Math.min(Integer.MAX_VALUE, left));
                }
                return 0;
            }

            @Override
            public boolean markSupported() {
                return self.canSeek();
            }

            @Override
            public synchronized void mark(int readlimit) {
                if (self.canSeek()) {
                    mark = self.getPosition();
                }
            }

            @Override
            public synchronized void reset() throws java.io.IOException {
                if (mark < 0) {
                    throw new java.io.IOException("Mark not set");
                }
                // Moves back to the mark and keeps it, so reset can be repeated.
                self.setPosition(mark);
            }

            @Override
            public void close() {
                self.close();
            }
        };
    }

    /**
     * Returns a java.io.OutputStream view of this stream; closing the view closes the stream.
     */
    public OutputStream toOutputStream() {
        // As with input, a wrapped OutputStream is handed back directly rather than wrapped again.
        if (this instanceof OutputStreamWrapper) {
            return ((OutputStreamWrapper) this).inner;
        }
        final Stream self = this;
        return new OutputStream() {
            @Override
            public void write(int b) {
                // Only the low 8 bits of b are written, as the OutputStream contract expects.
                self.writeByte((byte) b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                self.write(b, off, len);
            }

            @Override
            public void flush() {
                self.flush();
            }

            @Override
            public void close() {
                self.close();
            }
        };
    }

    /**
     * Read-only Stream over a java.io.InputStream; the position counts the bytes read.
     */
    private static final class InputStreamWrapper extends Stream {
        /**
         * Package-visible so toInputStream can return it, and wrapping then unwrapping gives back
         * the same object.
         */
        final InputStream inner;
        /**
         * Counts the bytes returned by read; it cannot be set because the stream is not seekable.
         */
        private long position;
        private boolean closed;

        InputStreamWrapper(InputStream inner) {
            this.inner = inner;
        }

        public boolean canRead() {
            return !closed;
        }

        public boolean canSeek() {
            return false;
        }

        public boolean canWrite() {
            return false;
        }

        public long getLength() {
            throw new NotSupportedException("Stream does not support seeking.");
        }

        public long getPosition() {
            return position;
        }

        public void setPosition(long value) {
            throw new NotSupportedException("Stream does not support seeking.");
        }

        public void flush() {
        }

        public long seek(long offset, int origin) {
            throw new NotSupportedException("Stream does not support seeking.");
        }

        public void setLength(long value) {
            throw new NotSupportedException("Stream does not support seeking.");
        }

        public int read(byte[] buffer, int offset, int count) {
            if (closed) {
                throw new ObjectDisposedException((String) null, "Cannot access a closed Stream.");
            }
            // Zero-length reads return before the inner stream is touched.
            if (count == 0) {
                return 0;
            }
            try {
                int total = 0;
                // A single inner read, which may return fewer than count bytes. At the end, -1
                // becomes 0, the Stream end marker, and the position is left unchanged.
                int r = inner.read(buffer, offset, count);
                if (r > 0) {
                    total = r;
                }
                position += total;
                return total;
            } catch (java.io.IOException e) {
                throw new IOException(e.getMessage(), e);
            }
        }

        public void write(byte[] buffer, int offset, int count) {
            throw new NotSupportedException("Stream does not support writing.");
        }

        @Override
        protected void dispose(boolean disposing) {
            if (!closed) {
                // Marked closed before inner.close, so a failing close is not attempted again and
                // the wrapper still reports itself closed.
                closed = true;
                try {
                    inner.close();
                } catch (java.io.IOException e) {
                    throw new IOException(e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Write-only Stream over a java.io.OutputStream; the position counts the bytes written.
     */
    private static final class OutputStreamWrapper extends Stream {
        final OutputStream inner;
        private long position;
        private boolean closed;

        OutputStreamWrapper(OutputStream inner) {
            this.inner = inner;
        }

        public boolean canRead() {
            return false;
        }

        public boolean canSeek() {
            return false;
        }

        public boolean canWrite() {
            return !closed;
        }

        public long getLength() {
            throw new NotSupportedException("Stream does not support seeking.");
        }

        public long getPosition() {
            return position;
        }

        public void setPosition(long value) {
            throw new NotSupportedException("Stream does not support seeking.");
        }

        public void flush() {
            try {
                inner.flush();
            } catch (java.io.IOException e) {
                throw new IOException(e.getMessage(), e);
            }
        }

        public long seek(long offset, int origin) {
            throw new NotSupportedException("Stream does not support seeking.");
        }

        public void setLength(long value) {
            throw new NotSupportedException("Stream does not support seeking.");
        }

        public int read(byte[] buffer, int offset, int count) {
            throw new NotSupportedException("Stream does not support reading.");
        }

        public void write(byte[] buffer, int offset, int count) {
            if (closed) {
                throw new ObjectDisposedException((String) null, "Cannot access a closed Stream.");
            }
            try {
                inner.write(buffer, offset, count);
                // The position advances only after the inner write succeeds.
                position += count;
            } catch (java.io.IOException e) {
                throw new IOException(e.getMessage(), e);
            }
        }

        @Override
        protected void dispose(boolean disposing) {
            if (!closed) {
                closed = true;
                try {
                    // Flushed before closing so buffered bytes reach the target first.
                    inner.flush();
                    inner.close();
                } catch (java.io.IOException e) {
                    throw new IOException(e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Stream.Null: empty on read, discards writes.
     */
    private static final class NullStream extends Stream {
        /**
         * Reports every capability while holding no data, so copyTo to or from Stream.Null passes
         * its checks. Copying from it ends at once, and copying to it drops everything.
         */
        public boolean canRead() {
            return true;
        }

        public boolean canSeek() {
            return true;
        }

        public boolean canWrite() {
            return true;
        }

        public long getLength() {
            return 0;
        }

        public long getPosition() {
            return 0;
        }

        public void setPosition(long value) {
        }

        public void flush() {
        }

        /**
         * The position and length stay 0, whatever is asked.
         */
        public long seek(long offset, int origin) {
            return 0;
        }

        public void setLength(long value) {
        }

        public int read(byte[] buffer, int offset, int count) {
            return 0;
        }

        /**
         * Answers end of stream directly instead of going through the one-byte read.
         */
        public int readByte() {
            return -1;
        }

        public void write(byte[] buffer, int offset, int count) {
        }

        public void writeByte(byte value) {
        }
    }
}
