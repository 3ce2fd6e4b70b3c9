package com.aspose.email;

import com.aspose.email.system.io.Stream;

/**
 * SOCKS proxy (version 4 or 5) that asks the proxy server to connect to the target host over the
 * stream opened to it.
 */
public class SocksProxy extends Proxy {
    /** Authentication method flags: 1 none, 2 user name and password. */
    private static final byte NO_AUTHENTICATION = 1;
    private static final byte USERNAME_PASSWORD = 2;

    private final byte version;
    private byte supportedAuthenticationMethods;

    /**
     * Without credentials no authentication is used.
     *
     * @param version The SOCKS version: 4 or 5.
     */
    public SocksProxy(String address, int port, byte version) {
        this(address, port, version, (String) null, (String) null);
    }

    /**
     * Giving credentials offers user name and password authentication (SOCKS 5) or sends the
     * user name (SOCKS 4).
     *
     * @param version The SOCKS version: 4 or 5.
     */
    public SocksProxy(String address, int port, byte version, String username, String password) {
        super(address, port, username, password);
        if (version != 4 && version != 5) {
            throw new AsposeException("Invalid SOCKS version; 4 or 5 is supported.");
        }
        this.version = version;
        this.supportedAuthenticationMethods = username == null ? NO_AUTHENTICATION : (byte) (NO_AUTHENTICATION | USERNAME_PASSWORD);
    }

    /** The SOCKS version, 4 or 5. */
    public final byte getVersion() {
        return version;
    }

    /** The authentication methods offered to the server (bit 1 none, bit 2 user name and password). */
    public final byte getSupportedAuthenticationMethods() {
        return supportedAuthenticationMethods;
    }

    public final void setSupportedAuthenticationMethods(byte value) {
        supportedAuthenticationMethods = value;
    }

    @Override
    void setUpStream(Stream stream, String host, int port) {
        Arguments.requireNonNull(stream, StringDecoder.decode(new byte[]{-23, -28, -16, -6, -33, -96}));
        if (version == 4) {
            SocksConnectRequest request = new SocksConnectRequest(this, stream, port, host);
            request.execute();
            // 90: request granted.
            if ((request.getStatus() & 0xFF) != 90) {
                throw new AsposeException("SOCKS 4 proxy refused the connection (code " + (request.getStatus() & 0xFF) + ").");
            }
            return;
        }
        Socks5MethodNegotiation negotiation = new Socks5MethodNegotiation(this, stream);
        negotiation.execute();
        switch (negotiation.getSelectedMethod()) {
            case 0:
                break;
            case 2: {
                Socks5PasswordAuthentication authentication = new Socks5PasswordAuthentication(this, stream);
                authentication.execute();
                if (!authentication.isAuthenticated()) {
                    throw new AsposeException("SOCKS 5 proxy authentication failed.");
                }
                break;
            }
            default:
                throw new AsposeException("SOCKS 5 proxy accepts none of the offered authentication methods.");
        }
        Socks5ConnectCommand connect = new Socks5ConnectCommand(this, stream, port, host);
        connect.execute();
        if (connect.getStatus() != 0) {
            throw new AsposeException("SOCKS 5 proxy refused the connection (code " + connect.getStatus() + ").");
        }
    }
}
