package com.aspose.email;

/**
 * The names of the authentication mechanisms, as the mail clients announce them in their
 * AUTH/AUTHENTICATE commands (hidden like the library's other names).
 */
final class AuthenticatorNames
{
    /** The LOGIN mechanism: user name and password, each base64-encoded, on request. */
    static final String loginName = StringDecoder.decode(new byte[] {});

    /** The PLAIN mechanism: authorization id, user name and password in one message. */
    static final String plainName = StringDecoder.decode(new byte[] {});

    /** The CRAM-MD5 mechanism: a keyed MD5 digest of the server's challenge. */
    static final String cramMd5Name = StringDecoder.decode(new byte[] {});

    /** The NTLM mechanism (the connection-oriented session of ConnectionAuthenticator). */
    static final String ntlmName = StringDecoder.decode(new byte[] {});

    /** The XOAUTH2 mechanism (OAuth 2.0 bearer token) of the mail clients. */
    static final String xoAuth2Name = StringDecoder.decode(new byte[] {});

    /** The authentication type an OAuth credential answers to. */
    static final String oauthAuthenticationType = StringDecoder.decode(new byte[] {});

    private AuthenticatorNames()
    {
    }
}
