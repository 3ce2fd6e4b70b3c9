/*
 * SSL stream that delays its handshake until the first synchronous or asynchronous read or write.
 * Each of those four entry points calls ensureInitialized first. ensureInitialized runs
 * beginAuthenticate and endAuthenticate with the host id, the session state and the queue limit
 * from the pool options. Double-checked locking on a private lock object makes concurrent first
 * calls handshake only once. close also closes an inner NetworkStream before the base close.
 */
package com.aspose.email;

import com.aspose.email.internal.security.SslStream;
import com.aspose.email.internal.sockets.NetworkStream;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

class LazyInitStream extends SslStream {
    private final String cacheKey;
    private final Object lock;
    private ConnectionPool options;

    public LazyInitStream(String hostId, Stream stream, Endpoint endpoint, ConnectionPool sessionOptions) {
        // Uses the pool's certificate policy when one is set; otherwise the endpoint builds a
        // filter from the pool options.
        super(stream, false, sessionOptions.getCertificatePolicy() == null ? endpoint.createFilter(null,
                sessionOptions) : sessionOptions.getCertificatePolicy());
        this.options = sessionOptions;
        this.cacheKey = hostId;
        this.lock = new Object();
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        this.ensureInitialized();
        return super.read(buffer, offset, count);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        this.ensureInitialized();
        super.write(buffer, offset, count);
    }

    @Override
    public IAsyncResult beginRead(byte[] buffer, int offset, int count, AsyncCallback callback, Object object) {
        this.ensureInitialized();
        return super.beginRead(buffer, offset, count, callback, object);
    }

    @Override
    public IAsyncResult beginWrite(byte[] buffer, int offset, int count, AsyncCallback callback, Object object) {
        this.ensureInitialized();
        return super.beginWrite(buffer, offset, count, callback, object);
    }

    private void ensureInitialized() {
        // The unlocked check keeps the usual, already-authenticated path free of locking. The
        // recheck inside the lock stops a second waiting thread from repeating the handshake.
        if (!this.isAuthenticated()) {
            synchronized (this.lock) {
                if (this.isAuthenticated()) {
                    return;
                }

                int queSize = this.options.getQueueLimit();
                // Begin and end are called back to back, so the first read or write blocks until
                // the handshake completes.
                this.endAuthenticate(this.beginAuthenticate(cacheKey, options.getSessionState(), queSize, false, null, null));
            }

        }
    }

    @Override
    public void close() {
        Stream inner = super.getInnerStream();
        if (inner != null && inner instanceof NetworkStream) {
            inner.close();
        }

        super.close();
    }
}
