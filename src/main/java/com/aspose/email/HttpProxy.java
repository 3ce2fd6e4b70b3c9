/*
 * Holds an HTTP proxy's address, credentials and allowed authentication methods, and opens a
 * tunnel through it on an existing stream. setUpStream runs the exchange on that stream and turns
 * the proxy's reply status into success or an exception.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

public class HttpProxy extends Proxy {
    private byte supportedAuthenticationMethods;

    /**
     * Without credentials no authentication is offered; the four-argument constructor offers Basic
     * instead.
     */
    public HttpProxy(String address, int port) {
        this(address, port, (String) null, (String) null, HttpAuthenticationMethods.NoAuthentication);
    }

    public HttpProxy(String address, int port, String username, String password) {
        this(address, port, username, password, HttpAuthenticationMethods.Basic);
    }

    private HttpProxy(String address, int port, String username, String password, byte authenticationMethods) {
        super(address, port, username, password);
        this.setSupportedAuthenticationMethods(authenticationMethods);
    }

    public final byte getSupportedAuthenticationMethods() {
        return this.supportedAuthenticationMethods;
    }

    public final void setSupportedAuthenticationMethods(byte supportedAuthenticationMethods) {
        this.supportedAuthenticationMethods = supportedAuthenticationMethods;
    }

    @Override
    public void setUpStream(Stream stream, String targetHost, int targetPort) {
        Arguments.requireNonNull(stream, StringDecoder.decode(new byte[]{-23, -28, -16, -6, -33, -96}));
        SmtpLoginCommand task; // the HTTP CONNECT exchange with the proxy
        (task = new SmtpLoginCommand(this, stream, targetPort, targetHost)).execute();
        // Only status 200 leaves the stream ready; 407 means the proxy wants credentials, and any
        // other status throws with the text that getChallenge returns.
        switch (task.getStatusCode()) {
            case 200:
                return;
            case 407:
                throw new AsposeException("Authentication required. Please, set up your credentials.");
            default:
                throw new AsposeException(task.getChallenge());
        }
    }
}
