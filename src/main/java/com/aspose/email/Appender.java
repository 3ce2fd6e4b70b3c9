package com.aspose.email;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * <p>Abstract base class for different types of appenders.</p>
 *
 */
public abstract class Appender implements IAppender, IDisposable {
    protected Appender() {
        closed = false;
        initialized = false;
        this.formatter = new SimpleFormatter();
    }

    protected Appender(IFormatter formatter) {
        if (formatter == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        closed = false;
        initialized = false;
        this.formatter = formatter;
    }

    private boolean initialized;
    private boolean closed;
    private IFormatter formatter;

    /** <p>Override this method to append headers</p> */
    @Override
    public void appendHeader() {
    }

    /**
     * <p>Appends entry with given log entry details.</p>
     *
     * @param entry   The entry to log.
     */
    @Override
    public abstract void append(LogEntry entry);

    /** <p>Close appender. Calls onClose() and marks the appender as closed.</p> */
    public void close() {
        onClose();
        closed = true;
    }

    /**
     * <p>Gets flag indicating if appender was initialized.</p>
     *
     * @return Returns flag indicating if appender was initialized.
     */
    protected final boolean getInitialized() {
        return initialized;
    }

    /** <p>Initialize appender. Should be called before any actions.</p> */
    public void initialize() {
        onInitialize();
        initialized = true;
    }

    /**
     * <p>Gets flag indicating if appender was closed.</p>
     *
     * @return Returns flag indicating if appender was closed.
     */
    protected final boolean getClosed() {
        return closed;
    }

    /** <p>Override this method to release resources.</p> */
    void onClose() {
    }

    /** <p>Override this method to initialize appender.</p> */
    void onInitialize() {
    }

    /**
     * <p>Gets object to format log entries.</p>
     *
     * @return Returns object to format log entries.
     */
    public final IFormatter getFormatter() {
        return formatter;
    }

    /**
     * <p>Sets object to format log entries.</p>
     *
     * @param value   Object to format log entries.
     */
    public final void setFormatter(IFormatter value) {
        formatter = value;
    }

    private boolean disposed;

    @Override
    public final void dispose() {
        dispose(true);
        com.aspose.email.internal.contracts.GC.suppressFinalize(this);
    }

    protected void dispose(boolean disposing) {
        if (!disposed) {
            close();
            disposed = true;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        dispose(false);
        super.finalize();
    }
}
