package com.aspose.email;

/**
 * The SASL names of the authentication mechanisms (RFC 4422 registry), as the mail clients
 * announce them in their AUTH/AUTHENTICATE commands.
 */
final class AuthenticatorNames
{
    /** The LOGIN mechanism: user name and password, each base64-encoded, on request. */
    static final String loginName = "LOGIN";

    /** The PLAIN mechanism (RFC 4616): authorization id, user name and password in one message. */
    static final String plainName = "PLAIN";

    /** The CRAM-MD5 mechanism (RFC 2195): a keyed MD5 digest of the server's challenge. */
    static final String cramMd5Name = "CRAM-MD5";

    private AuthenticatorNames()
    {
    }
}
