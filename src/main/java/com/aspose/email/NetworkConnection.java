/*
 * Runs one protocol session over a single buffered network stream. It holds the pool settings, a
 * per-session context, authenticators keyed by name, and the stream that openConnection builds and
 * a caller installs with setConnection. The one-argument sendObject hands queued commands to the
 * send queue and other commands to the task runner, and the two-argument sendObject completes them
 * through the same routing. Reads and writes run under separate locks, log through the optional
 * logger, and dispose the whole session on any runtime failure. dispose marks the session disposed
 * before shutting down the runner, queue and stream, so later sendObject calls are refused.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.Stream;

abstract class NetworkConnection implements IDisposable {
    /**
     * Guards only the timeout lookup; disposal, reads and writes each use their own lock.
     */
    private final Object stateLock = new Object();

    /**
     * The session id comes from the pool's sequence, so each connection built on the same pool
     * takes the next number. A null mechanism array leaves the dictionary empty, and entries are
     * keyed by each authenticator's getName.
     */
    protected NetworkConnection(ConnectionPool settings, Authenticator[] authMechanisms, Logger logger, int capabilities) {
        this.context = new ConnectionContext(settings, capabilities);
        this.settings = settings;
        this.connectionId = settings.nextSequence();
        if (authMechanisms != null) {
            for (Authenticator item : authMechanisms) {
                this.authMechanisms.addItem(item.getName(), item);
            }
        }
        this.logger = logger;
        this.sessionFlags = capabilities;
    }

    private Integer cachedTimeout;

    private final ConnectionContext context;

    public final ConnectionContext getContext() {
        return context;
    }

    /**
     * Returns the cached value when one is set, otherwise the pool's operation timeout, read again
     * on every call so changes to the pool take effect.
     */
    public int getTimeout() {
        synchronized (stateLock) {
            if (cachedTimeout != null) {
                return cachedTimeout;
            } else {
                return getSettings().getOperationTimeout();
            }
        }
    }

    public final ReadBufferStream getConnection() {
        return connection;
    }

    public final void setConnection(ReadBufferStream value) {
        connection = value;
    }

    /**
     * Volatile so that a stream set on one thread, or cleared by releaseConnection, is seen by
     * readers and writers on other threads.
     */
    private volatile ReadBufferStream connection;

    public ConnectionPool getSettings() {
        return settings;
    }

    private final ConnectionPool settings;

    public TaskRunner getReader() {
        return disposer;
    }

    /**
     * Exposed through getReader; it receives requests that are not ImapBaseCommand and is the
     * first thing shut down in dispose.
     */
    private final TaskRunner disposer = new TaskRunner(this);

    public final Pop3WorkerBase getSendQueue() {
        return sendQueue;
    }

    /**
     * Not assigned in this class; a subclass must set it before sendObject routes an
     * ImapBaseCommand here.
     */
    protected volatile Pop3WorkerBase sendQueue;

    public String[] getSupportedExtensions() {
        return supportedExtensions;
    }

    public void setSupportedExtensions(String[] value) {
        supportedExtensions = value;
    }

    /**
     * Starts as an empty array rather than null, so callers can iterate it before the server's
     * list is stored.
     */
    private volatile String[] supportedExtensions = new String[0];

    public Dictionary getAuthMechanisms() {
        return authMechanisms;
    }


    private final Dictionary authMechanisms = new Dictionary();

    public final int getSessionId() {
        return connectionId;
    }


    private final int connectionId;
    private final Object flagLock = new Object();

    public boolean isDisposed() {
        synchronized (flagLock) {
            return disposed;
        }
    }

    public void setDisposed(boolean value) {
        synchronized (flagLock) {
            disposed = value;
        }
    }

    private volatile boolean disposed;

    /**
     * Disposal is checked first, so a disposed session rejects even a null request with the
     * disposed error. ImapBaseCommand is tested before ImapCommand, so a request matching both
     * goes to the send queue.
     */
    public void sendObject(CancellableAsyncResult request) {
        if (isDisposed()) {
            throw new AsposeException("Object has been disposed.");
        }

        if (request == null)
            throw new AsposeException("Parameter can not be null");

        ImapBaseCommand cmd;
        if ((cmd = TypeCast.asType(request, ImapBaseCommand.class)) != null) {
            getSendQueue().enqueueRequest(cmd);
            return;
        }

        if (TypeCast.isInstance2(request, ImapCommand.class)) {
            getReader().enqueue((ImapCommand) request);
            return;
        }

        throw new AsposeException("Parameter type is not supported");
    }

    /**
     * Completes the request successfully by passing no exception through the two-argument
     * overload; unlike sendObject it does not check disposal.
     */
    public void sendObjectAsync(CancellableAsyncResult request) {
        sendObject(request, null);
    }

    /**
     * Marks a request finished, handing exception (null for success) to whichever of the send
     * queue or task runner owns that request type.
     */
    public void sendObject(CancellableAsyncResult request, RuntimeException exception) {
        if (request == null)
            throw new AsposeException("Parameter can not be null");

        ImapBaseCommand cmd;
        if ((cmd = TypeCast.asType(request, ImapBaseCommand.class)) != null) {
            getSendQueue().completeRequest(cmd, exception);
            return;
        }

        if (TypeCast.isInstance2(request, ImapCommand.class)) {
            getReader().completeTask((ImapCommand) request, exception);
            return;
        }

        throw new AsposeException("Parameter type is not supported");
    }

    /**
     * Builds and starts a stream with no timeout but does not install it; the caller passes the
     * result to setConnection. If start fails, the half-built stream is disposed, runtime
     * exceptions are rethrown unchanged and checked ones are wrapped.
     */
    public ReadBufferStream openConnection(Endpoint parameters) {
        ReadBufferStream result = null;
        try {
            result = new ReadBufferStream(parameters, TimeSpan.MaxValue.Clone(), false);
            result.start(this, null);
            return result;
        } catch (Throwable e) {
            if (result != null) {
                result.dispose();
            }

            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }

            throw new RuntimeException(e);
        }
    }

    /**
     * Serialises reads and the push-back buffer; writes use writeLock, so a read and a write can
     * run at the same time.
     */
    protected final Object readLock = new Object();

    /**
     * Pushes bytes back into the stream's read buffer, so the next readBlock returns them before
     * any network data.
     */
    public final void writeBytes(byte[] bytes, int offset, int length) {
        synchronized (readLock) {
            getConnection().unread(bytes, offset, length);
        }
    }

    /**
     * True when buffered bytes are waiting to be read; the answer depends only on the buffer.
     */
    public final boolean isOpen() {
        synchronized (readLock) {
            return getConnection().hasBuffered();
        }
    }

    public int read2(byte[] arr) {
        return readBlock(arr, 0, arr.length);
    }

    public int readBlock(byte[] buffer, int offset, int count) {
        synchronized (readLock) {
            try {
                // Checked before the read, because the read may drain the buffer. A read that
                // starts with buffered data is not logged, so only reads made with an empty buffer
                // reach the log.
                boolean fromStream = getConnection().hasBuffered();
                int transferCount = getConnection().read(buffer, offset, count);
                if (!fromStream) {
                    logBytes(true, buffer, offset, transferCount);
                }

                return transferCount;
            } catch (RuntimeException ex) {
                dispose();
                throw ex;
            }
        }
    }

    protected final Object writeLock = new Object();

    public void write2(byte[] arr) {
        writeBlock(arr, 0, arr.length);
    }

    public void writeCommand(final byte[] command, final String text) {
        writeCommand(command, 0, command.length, text);
    }

    public void writeBlock(byte[] block, int offset, int count) {
        synchronized (writeLock) {
            try {
                // Logged before sending, so the log records the attempt even when the write then
                // fails.
                logBytes(false, block, offset, count);
                getConnection().write(block, offset, count);
            } catch (RuntimeException ex) {
                dispose();
                throw ex;
            }
        }
    }

    /**
     * Logs the caller's text instead of the raw bytes, so the log shows that text while the bytes
     * go out unchanged.
     */
    public void writeCommand(final byte[] command, int offset, int count, final String text) {
        synchronized (writeLock) {
            try {
                logText(false, text);

                getConnection().write(command, offset, count);
            } catch (RuntimeException ex) {
                dispose();
                throw ex;
            }
        }
    }

    /**
     * Copies in 32 KB chunks until read returns zero or less. The write lock is taken per chunk,
     * so writes from other threads can fall between chunks, and a failed chunk disposes the
     * session.
     */
    public void copyFrom(Stream stream) {
        byte[] buffer = new byte[32768];
        int count;

        while ((count = stream.read(buffer, 0, buffer.length)) > 0) {
            writeBlock(buffer, 0, count);
        }

    }

    protected final void logText(String value) {
        logText(false, value);
    }

    /**
     * Copies only the transferred slice, so the log entry holds exactly count bytes; for example,
     * offset 10 and count 5 log buffer[10..14] as a 5-byte array. No copy is made when there is no
     * logger.
     */
    protected final void logBytes(boolean read, byte[] buffer, int offset, int count) {
        if (logger == null) {
            return;
        }

        byte[] data = new byte[count];
        Array.copy(Array.boxing(buffer), offset, Array.boxing(data), 0, data.length);
        logBytes(read, data);
    }

    /**
     * Fills the log columns with the session id, protocol name, a direction marker and the current
     * time, then writes one entry carrying the bytes.
     */
    protected final void logBytes(boolean read, byte[] data) {
        if (logger == null) {
            return;
        }

        Dictionary props = new Dictionary();
        props.addItem(ContextLogFormatter.SECOND_COLUMN_KEY, IntFormatter.format(getSessionId()));
        props.addItem(ContextLogFormatter.THIRD_COLUMN_KEY, getProtocolName());
        props.addItem(ContextLogFormatter.FOURTH_COLUMN_KEY, read ? StringDecoder.decode(new byte[] {}) : StringDecoder.decode(new byte[] {}));
        props.addItem(ContextLogFormatter.FIRST_COLUMN_KEY, DateTime.getNow().toString());

        LogEntry record = new LogEntry(data, props);
        logger.writeLine(record);
    }

    /**
     * Uses the same columns as the byte form, with the text as the entry's payload.
     */
    protected final void logText(boolean read, String value) {
        if (logger == null) {
            return;
        }

        Dictionary props = new Dictionary();
        props.addItem(ContextLogFormatter.SECOND_COLUMN_KEY, IntFormatter.format(getSessionId()));
        props.addItem(ContextLogFormatter.THIRD_COLUMN_KEY, getProtocolName());
        props.addItem(ContextLogFormatter.FOURTH_COLUMN_KEY, read ? StringDecoder.decode(new byte[] {}) : StringDecoder.decode(new byte[] {}));
        props.addItem(ContextLogFormatter.FIRST_COLUMN_KEY, DateTime.getNow().toString());

        LogEntry record = new LogEntry(value, props);
        logger.writeLine(record);
    }

    final private Logger logger;

    /**
     * Each protocol subclass supplies this; it is written to the third log column.
     */
    protected abstract String getProtocolName();

    /**
     * Flushes under writeLock so it cannot interleave with a block or command being written.
     */
    public final void flush2() {
        synchronized (writeLock) {
            getConnection().flush();
        }
    }

    public abstract void dispatch(AsyncCommand task);

    @Override
    public void dispose() {
        // The flag is set before shutdown, so a dispose triggered again from a failing read or
        // write returns at once. Failures from the runner and queue are swallowed so the stream is
        // still released.
        try {
            if (!isDisposed()) {
                setDisposed(true);
                try {
                    disposer.dispose();
                } catch (Throwable ex) {
                }
                try {
                    sendQueue.dispose();
                } catch (Throwable ex) {
                }
                releaseConnection();
            }
            setDisposed(true);
        } catch (RuntimeException ex) {
        }
    }

    /**
     * Disposes the current stream, ignoring its errors, and clears the field so the next connect
     * starts from null; does nothing when no stream is set.
     */
    protected void releaseConnection() {
        if (getConnection() != null) {
            try {
                getConnection().dispose();
            } catch (Throwable ex) {
            }
            setConnection((ReadBufferStream) null);
        }
    }

    private final int sessionFlags;

}
