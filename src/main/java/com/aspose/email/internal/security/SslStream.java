package com.aspose.email.internal.security;

import com.aspose.email.internal.certificates.CertificateCollection;
import com.aspose.email.internal.certificates.CertificateData;
import com.aspose.email.internal.tls.SslClientEngine;
import com.aspose.email.internal.tls.SslStreamEngine;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

/**
 The SSL stream
*/
public class SslStream extends StreamWrapper {
    /**
     * Package-private so ValidationFlagsHandler can reach the user callback.
     */
    CertificateValidationHandler validationHandler;
    private SelectCertificateHandler selectionHandler;
    private SslStreamEngine engine;

    public SslStream(Stream stream, boolean leaveInnerStreamOpen, CertificateValidationHandler certValidationHandler) {
        this(stream, leaveInnerStreamOpen, certValidationHandler, null);
    }

    public SslStream(Stream innerStream, boolean leaveInnerStreamOpen, CertificateValidationHandler certValidationHandler, SelectCertificateHandler certSelectionHandler) {
        super(innerStream, leaveInnerStreamOpen);
        this.validationHandler = certValidationHandler;
        this.selectionHandler = certSelectionHandler;
    }

    @Override
    public boolean canRead() {
        return getInnerStream().canRead();

    }

    @Override
    public boolean canSeek() {
        return getInnerStream().canSeek();
    }

    @Override
    public boolean canTimeout() {
        return getInnerStream().canTimeout();
    }

    @Override
    public boolean canWrite() {
        return getInnerStream().canWrite();
    }

    @Override
    public long getLength() {
        return getInnerStream().getLength();
    }

    @Override
    public long getPosition() {
        return getInnerStream().getPosition();
    }

    @Override
    public void setPosition(long value) {
        throw new NotSupportedException("This stream does not support seek operations");
    }

    // Gets a value that indicates whether authenticated to remote server
    public boolean isAuthenticated() {

        // True as soon as beginAuthenticate stores the engine, which happens before the handshake
        // write starts. False again after dispose.
        return engine != null;
    }

    // Gets or sets a value that determines how long the stream will attempt to read before timing out.
    @Override
    public int getReadTimeout() {
        return getInnerStream().getReadTimeout();
    }

    @Override
    public void setReadTimeout(int value) {
        getInnerStream().setReadTimeout(value);
    }

    // Gets or sets a value that determines how long the stream will attempt to write before timing out.
    @Override
    public int getWriteTimeout() {
        return getInnerStream().getWriteTimeout();
    }

    @Override
    public void setWriteTimeout(int value) {
        getInnerStream().setWriteTimeout(value);
    }

    CertificateData selectCertificate(CertificateCollection localCertificates, CertificateData remoteCertificate, String targetHost, CertificateCollection acceptableIssuers) {
        // A null issuer collection yields an empty array, so the handler never receives null.
        String[] issuers = new String[acceptableIssuers != null ? acceptableIssuers.size() : 0];
        for (int i = 0; i < issuers.length; i++) {
            issuers[i] = acceptableIssuers.get(i).getIssuerName().getName();
        }

        // Reached only through ClientCertificateHandler, which is registered only when
        // selectionHandler is non-null.
        return this.selectionHandler.invoke(this, targetHost, localCertificates, remoteCertificate, issuers);
    }

    public IAsyncResult beginAuthenticate(String targetHost, CertificateCollection clientCertificates, int enabledSslProtocols, boolean checkRevocation, AsyncCallback callback, Object asyncState) {
        // Check if authenticated
        if (isAuthenticated()) {
            // Authentication can be started only once per stream.
            throw new InvalidOperationException("This SslStream is already authenticated");
        }

        // Create the ssl engine
        SslClientEngine newEngine = new SslClientEngine(getInnerStream(), targetHost, !getLeaveOpen(), mapSecurityFlags(enabledSslProtocols), clientCertificates);
        newEngine.setCheckCertRevocationStatus(checkRevocation);
        newEngine.setPrivateKeySelection(new CertificateFinder(this, clientCertificates));

        // Without a user validation handler, no server-certificate callback is installed on the
        // engine.
        if (this.validationHandler != null) {
            newEngine.setServerCertValidation(new ValidationFlagsHandler(this));
        }

        if (this.selectionHandler != null) {
            newEngine.setClientCertSelection(new ClientCertificateHandler(this));
        }

        // Start authentication
        this.engine = newEngine;

        // Start by writing an empty byte array
        return beginWrite(new byte[0], 0, 0, callback, asyncState);
    }

    // Begins an asynchronous read from the stream.
    @Override
    public IAsyncResult beginRead(byte[] buffer, int offset, int size, AsyncCallback asyncCallback, Object asyncState) {
        ensureAuthenticated();
        return this.engine.beginRead(buffer, offset, size, asyncCallback, asyncState);
    }

    // Begins an asynchronous write to a stream.
    @Override
    public IAsyncResult beginWrite(byte[] buffer, int offset, int size, AsyncCallback asyncCallback, Object asyncState) {
        ensureAuthenticated();
        return this.engine.beginWrite(buffer, offset, size, asyncCallback, asyncState);
    }

    // Closes the stream and all resources used for it
    @Override
    protected void dispose(boolean disposing) {
        if (disposing) {
            // The engine is disposed and dropped before the base class releases the inner stream.
            if (this.engine != null) {
                this.engine.dispose();
            }

            this.engine = null;
        }

        super.dispose(disposing);
    }

    // Ends a pending asynchronous authentication request.
    public void endAuthenticate(IAsyncResult asyncResult) {
        ensureAuthenticated();
        // The handshake result is ended through endRead when the inner stream is readable, and
        // through endWrite otherwise.
        if (this.canRead()) {
            this.engine.endRead(asyncResult);
        } else {
            this.engine.endWrite(asyncResult);
        }
    }

    // Ends a pending asynchronous read request.
    @Override
    public int endRead(IAsyncResult asyncResult) {
        ensureAuthenticated();

        return this.engine.endRead(asyncResult);
    }

    // Ends a pending asynchronous write request.
    @Override
    public void endWrite(IAsyncResult asyncResult) {
        ensureAuthenticated();
        this.engine.endWrite(asyncResult);
    }

    // Flushes data from the stream.
    @Override
    public void flush() {
        ensureAuthenticated();
        // Flushes the inner stream directly, but only after authentication has started.
        getInnerStream().flush();
    }

    // Sets the length of the stream.
    @Override
    public void setLength(long value) {
        getInnerStream().setLength(value);
    }

    // Reads a sequence of bytes from the stream and advances the position within the stream by the number of bytes read.
    @Override
    public int read(byte[] buffer, int offset, int size) {
        // Synchronous read is begin plus end with no callback, so it blocks until the engine
        // finishes.
        return endRead(beginRead(buffer, offset, size, null, null));
    }

    // Sets the position within the current stream.
    @Override
    public long seek(long offset, int origin) {
        throw new NotSupportedException("This stream does not support seek operations");
    }

    // Writes a sequence of bytes to the stream and advances the current position within this stream by the number of bytes written.
    @Override
    public void write(byte[] buffer, int offset, int size) {
        endWrite(beginWrite(buffer, offset, size, null, null));
    }

    private int mapSecurityFlags(int securityProtocolType) {
        // Known protocol values pass through; anything else maps to the default set
        int result = -1073741824;

        switch (securityProtocolType) {
            case 12:
                result = 12;
                break;
            case 48:
                result = 48;
                break;
            case 192:
                result = 192;
                break;
        }

        return result;
    }

    private void ensureAuthenticated() {
        if (!isAuthenticated()) {
            throw new InvalidOperationException(
                    "This operation is invalid until it is successfully authenticated");
        }
    }
}
