package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

/// <summary>
/// Represents the authentication mechanisms supported by the IMAP protocol.
/// </summary>
public final class ImapAuthentication {
    private ImapAuthentication(Guid key) {
        key.copyTo(this.key);
    }

    /// <summary>
    /// Determines whether the specified System.Object is equal to the current
    /// System.Object.
    /// </summary>
    /// <param name="obj">
    /// The System.Object to compare with the current System.Object.
    /// </param>
    /// <returns>True if the specified System.Object is equal to the current
    /// System.Object; otherwise, False.
    /// </returns>
    @Override
    public final boolean equals(Object obj) {
        ImapAuthentication imapAuthentication;
        if ((imapAuthentication = TypeCast.as(obj,
                                                                       ImapAuthentication.class)) == null) {
            return false;
        }
        return Guid.areEqual(this.key, imapAuthentication.key);
    }

    /// <summary>
    /// Serves as a hash function for a particular type.
    /// </summary>
    /// <returns>A hash code for the current System.Object.</returns>
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    /// <summary>
    /// Returns the string representation of the authentication mechanism.
    /// </summary>
    /// <returns>The string representing the authentication mechanism.</returns>
    @Override
    public final String toString() {
        if (this == ImapAuthentication.cramMD5Authentication) {
            return StringDecoder.decode(new byte[]{}); // $NON-NLS-1$
        }
        else if (this == ImapAuthentication.digestMD5Authentication) {
            return StringDecoder.decode(new byte[]{}); // $NON-NLS-1$
        }
        else if (this == ImapAuthentication.plainTextAuthentication) {
            return StringDecoder.decode(new byte[]{}); // $NON-NLS-1$
        }
        else if (this == ImapAuthentication.plainTextLogin) {
            return StringDecoder.decode(new byte[]{}); // $NON-NLS-1$
        }
        else if (this == ImapAuthentication.ntlmAuthentication) {
            return StringDecoder.decode(new byte[]{}); // $NON-NLS-1$
        }

        return StringFormatter.concat(new Object[]{StringDecoder.decode(new byte[]{}), TypeCast.box(this.key), "]"}); // $NON-NLS-1$ // $NON-NLS-2$
    }

    /// <summary>
    /// Represents the CRAM-MD5 authentication.
    /// </summary>
    public static ImapAuthentication getCramMD5Authentication() {
        return ImapAuthentication.cramMD5Authentication;
    }

    private static ImapAuthentication cramMD5Authentication = new ImapAuthentication(new Guid(StringDecoder.decode(new byte[]{}))); // $NON-NLS-1$

    private final Guid key = new Guid();

    /// <summary>
    /// Represents the Digest-MD5 authentication.
    /// </summary>
    public static ImapAuthentication getDigestMD5Authentication() {
        return ImapAuthentication.digestMD5Authentication;
    }

    private static ImapAuthentication digestMD5Authentication = new ImapAuthentication(new Guid(StringDecoder.decode(new byte[]{}))); // $NON-NLS-1$

    /// <summary>
    /// Represents the Plaintext authentication.
    /// </summary>
    public static ImapAuthentication getPlainTextAuthentication() {
        return ImapAuthentication.plainTextAuthentication;
    }

    private static ImapAuthentication plainTextAuthentication = new ImapAuthentication(new Guid(StringDecoder.decode(new byte[]{}))); // $NON-NLS-1$

    /// <summary>
    /// Represents the Plaintext login authentication.
    /// </summary>
    public static ImapAuthentication getPlainTextLogin() {
        return ImapAuthentication.plainTextLogin;
    }

    private static ImapAuthentication plainTextLogin = new ImapAuthentication(new Guid(StringDecoder.decode(new byte[]{}))); // $NON-NLS-1$

    private static ImapAuthentication ntlmAuthentication = new ImapAuthentication(new Guid(StringDecoder.decode(new byte[]{}))); // $NON-NLS-1$

}
