/*
 * Wraps a network connection as a Stream. Until a base stream exists it is pending: tryStart asks
 * the owning Endpoint to connect and, if a socket handle comes back at once, builds a
 * NetworkStream over it; otherwise complete does the same later and reports to the stored
 * callback. After connecting, most Stream members forward to the base stream. read first returns
 * bytes pushed back by unread, and bytes read from or written to the base stream are reported to
 * Metered.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.internal.sockets.NetworkStream;
import com.aspose.email.internal.sockets.SocketHandle;
import com.aspose.email.system.Array;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.io.Stream;

class ReadBufferStream extends Stream {
    private boolean ownsStream;
    /**
     * Copied from the constructor argument by CloneTo into this object's own instance.
     */
    private TimeSpan timeout = new TimeSpan();
    /**
     * Set to the current UTC time when the object is constructed.
     */
    private final DateTime startTime = new DateTime();
    /**
     * True while no connection is made; cleared by setBaseStream, a synchronous connect, complete,
     * or any exception in tryStart.
     */
    private boolean pending;
    private NetAddress lastResult;
    private Stream baseStream;
    /**
     * Handles that connect may hand back while a connection is in progress; cleanup closes them,
     * and they are set to null once a connection completes.
     */
    private SocketHandle readTask;
    private SocketHandle writeTask;
    private ConnectCompletedCallback callback;
    private final Endpoint owner;
    /**
     * Pushback buffer: the bytes from bufferPos up to bufferCount have been unread and are
     * returned before the base stream is read.
     */
    private byte[] buffer;
    private int bufferCount;
    private int bufferPos;

    ReadBufferStream(Endpoint owner, TimeSpan timeout, boolean ownsStream) {
        this.owner = owner;
        timeout.CloneTo(this.timeout);
        this.ownsStream = ownsStream;
        this.pending = true;
        this.baseStream = null;
        DateTime.getUtcNow().CloneTo(this.startTime);
    }

    final Stream getBaseStream() {
        return baseStream;
    }

    /**
     * Clearing pending makes a later tryStart skip connecting and take the already-connected
     * branch.
     */
    final void setBaseStream(Stream value) {
        pending = false;
        this.baseStream = value;
    }

    Endpoint getOwner() {
        return owner;
    }

    final boolean start(Object state, ConnectCompletedCallback callback) {
        // A callback is requested on synchronous completion only when one is given, and the
        // connect timeout is fixed at 300000.
        return tryStart(state, callback != null, 300000, callback);
    }

    /**
     * Returns true when the stream is connected on return, and false when connect returned no
     * handle, which leaves pending set and the stored callback in place.
     */
    protected final boolean tryStart(Object state, boolean callbackOnSyncCompletion, int timeout, ConnectCompletedCallback callback) {
        try {
            if (pending) {
                this.callback = callback;

                // Single-element arrays act as out parameters for connect; the handle slots start
                // with the current handles and are read back after the call.
                NetAddress[] result = new NetAddress[]{null};
                SocketHandle[] readTask = new SocketHandle[]{this.readTask};
                SocketHandle[] writeTask = new SocketHandle[]{this.writeTask};
                SocketHandle task = getOwner().connect(this, state, callbackOnSyncCompletion, result, readTask, writeTask, timeout);
                this.readTask = readTask[0];
                this.writeTask = writeTask[0];

                if (task != null) {
                    // The old base stream is disposed in finally, so it is released even if
                    // building the NetworkStream throws.
                    IDisposable toClose = baseStream;
                    try {
                        baseStream = new NetworkStream(task, 3, true);
                    } finally {
                        if (toClose != null) {
                            toClose.dispose();
                        }
                    }

                    lastResult = result[0];
                    pending = false;
                    this.readTask = null;
                    this.writeTask = null;
                    return true;
                } else {
                    return false;
                }
            } else {
                // Already connected, so the callback runs synchronously with this stream as its
                // result, and only if the caller asked for it.
                if (callbackOnSyncCompletion && callback != null) {
                    callback.invoke(state, this);
                }
                return true;
            }
        } catch (Throwable rex) {
            // Any failure ends the pending state; checked throwables are wrapped so the method
            // throws only RuntimeException.
            pending = false;
            if (rex instanceof RuntimeException)
                throw (RuntimeException) rex;
            else throw new RuntimeException(rex);
        }
    }

    /**
     * Finishes a connection: on success the callback receives this stream; if building the stream
     * throws a non-fatal RuntimeException, that exception goes to the callback instead; a fatal
     * one is rethrown before pending is cleared or the callback runs.
     */
    void complete(Object state, com.aspose.email.system.exceptions.Exception errorException, SocketHandle task, NetAddress result) {
        Object resultToReturn = null;
        if (errorException == null) {
            try {
                IDisposable toClose = baseStream;
                try {
                    baseStream = new NetworkStream(task, 3, true);
                } finally {
                    if (toClose != null) {
                        toClose.dispose();
                    }
                }
                resultToReturn = this;
            } catch (RuntimeException ex) {
                if (!ProviderLoader.isFatal(ex))
                    resultToReturn = ex;
                else
                    throw ex;
            }
            lastResult = result;
            pending = false;
        } else {
            pending = false;
            resultToReturn = errorException;
        }
        if (callback != null)
            callback.invoke(state, resultToReturn);
        this.readTask = null;
        this.writeTask = null;
    }

    /**
     * Every forwarding member needs baseStream to be set, or it throws NullPointerException.
     */
    @Override
    public boolean canRead() {
        return baseStream.canRead();
    }

    @Override
    public boolean canSeek() {
        return baseStream.canSeek();
    }

    @Override
    public boolean canWrite() {
        return baseStream.canWrite();
    }

    @Override
    public boolean canTimeout() {
        return baseStream.canTimeout();
    }

    @Override
    public int getReadTimeout() {
        return baseStream.getReadTimeout();
    }

    @Override
    public void setReadTimeout(int value) {
        baseStream.setReadTimeout(value);
    }

    @Override
    public int getWriteTimeout() {
        return baseStream.getWriteTimeout();
    }

    @Override
    public void setWriteTimeout(int value) {
        baseStream.setWriteTimeout(value);
    }

    @Override
    public long getLength() {
        return baseStream.getLength();
    }

    @Override
    public long getPosition() {
        return baseStream.getPosition();
    }

    @Override
    public void setPosition(long value) {
        baseStream.setPosition(value);
    }

    @Override
    public long seek(long offset, int origin) {
        return baseStream.seek(offset, origin);
    }

    public final boolean hasBuffered() {
        return bufferPos < bufferCount;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        // Pushback bytes are served alone, without topping up from the base stream: with bufferPos
        // 2, bufferCount 5 and count 10, the call returns 3.
        if (hasBuffered()) {
            int nToRead = MathUtil.min(count, bufferCount - bufferPos);
            ArrayCopier.copy(Array.<Object>boxing(this.buffer), bufferPos, Array.<Object>boxing(buffer), offset, nToRead);
            bufferPos += nToRead;
            return nToRead;
        } else {
            int nRead = baseStream.read(buffer, offset, count);
            // Only bytes that really come from the base stream are metered; replayed pushback
            // bytes are not counted again.
            if (nRead > 0)
                Metered.reportBytesConsumed(nRead);
            return nRead;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        baseStream.write(buffer, offset, count);
        // Writes are metered by the requested count once the base write returns.
        if (count > 0)
            Metered.reportBytesConsumed(count);
    }

    @Override
    protected void dispose(boolean disposing) {
        try {
            if (disposing)
                cleanup();
        } finally {
            super.dispose(disposing);
        }
    }

    /**
     * Every error is swallowed so disposal always completes; the base stream is closed first, and
     * a failure there does not stop the handles from closing.
     */
    final void cleanup() {
        try {
            SocketHandle readTask = this.readTask;
            SocketHandle writeTask = this.writeTask;
            try {
                if (baseStream != null)
                    baseStream.close();
            } catch (Throwable e) {
            }
            if (readTask != null)
                readTask.close();
            if (writeTask != null)
                writeTask.close();
        } catch (Throwable e) {
        }
    }

    @Override
    public IAsyncResult beginRead(byte[] buffer, int offset, int count, AsyncCallback callback, Object state) {
        return baseStream.beginRead(buffer, offset, count, callback, state);
    }

    @Override
    public int endRead(IAsyncResult asyncResult) {
        return baseStream.endRead(asyncResult);
    }

    @Override
    public IAsyncResult beginWrite(byte[] buffer, int offset, int count, AsyncCallback callback, Object state) {
        return baseStream.beginWrite(buffer, offset, count, callback, state);
    }

    @Override
    public void endWrite(IAsyncResult asyncResult) {
        baseStream.endWrite(asyncResult);
    }

    @Override
    public void flush() {
        baseStream.flush();
    }

    @Override
    public void setLength(long value) {
        baseStream.setLength(value);
    }

    /* Pushes bytes back so that the next reads return them before reading the base stream. */
    final void unread(byte[] buffer, int offset, int count) {
        /* quick check for the easy case*/
        if (count == 0) {
            return;
        } else if (bufferPos == bufferCount) {
            // Buffer empty: the array is reused when it is large enough, otherwise replaced with
            // one of exactly count bytes.
            if (this.buffer == null || this.buffer.length < count)
                this.buffer = new byte[count];
            bufferPos = 0;
            bufferCount = count;
        } else if (count <= bufferPos) {
            // Enough consumed space lies before bufferPos, so the read position simply moves back
            // by count.
            bufferPos -= count;
        } else if (count <= this.buffer.length - bufferCount + bufferPos) {
            // The unread bytes are shifted right to start at index count. With length 10,
            // bufferPos 3, bufferCount 6 and count 4: 4 <= 7, three bytes move to index 4,
            // bufferCount becomes 7, and bufferPos becomes 0.
            ArrayCopier.copy(Array.<Object>boxing(this.buffer), bufferPos, Array.<Object>boxing(this.buffer), count, bufferCount - bufferPos);
            bufferCount += count - bufferPos;
            bufferPos = 0;
        } else {
            // The new array is sized exactly to hold the pushed bytes plus the remaining unread
            // ones.
            byte[] newBuf = new byte[count + bufferCount - bufferPos];
            ArrayCopier.copy(Array.<Object>boxing(this.buffer), bufferPos, Array.<Object>boxing(newBuf), count, bufferCount - bufferPos);
            bufferCount += count - bufferPos;
            bufferPos = 0;
            this.buffer = newBuf;
        }
        // The pushed bytes land at bufferPos in their given order, so the next reads return them
        // before any older buffered bytes.
        ArrayCopier.copy(Array.<Object>boxing(buffer), offset, Array.<Object>boxing(this.buffer), bufferPos, count);
    }
}
