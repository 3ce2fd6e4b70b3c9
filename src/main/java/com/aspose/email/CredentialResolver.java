/*
 * Answers a two-step login exchange per session key from a table of cached credentials. On the
 * first call for a key with nothing cached, the passed credential is stored and its user name is
 * returned in base64. Later calls decode and normalize the server challenge. If it matches the
 * single lookup entry, the user name is sent again; any other challenge sends the password and
 * drops the cache entry. All table reads and writes happen under a lock on the table.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.FormatException;

/**
 * Answers server challenges with the base64-encoded user name or password
 * of the credential cached for a session.
 */
class CredentialResolver extends CredentialCacheBase {
    private final Hashtable credentials = new Hashtable();

    private static final StringLookup challengeLookup =
            new StringLookup(StringDecoder.decode(new byte[]{}));

    @Override
    public TextOption resolveCredential(String challenge, NetworkCredential stale, Object sessionKey) {
        // Locking the table keeps the lookup, insert and removal for one key atomic when several
        // sessions resolve at once.
        synchronized (credentials) {
            NetworkCredential cached = TypeCast.asType(
                    credentials.get_Item(sessionKey), NetworkCredential.class);
            if (cached == null) {
                // With nothing cached and no credential given there is nothing to send, so the
                // caller gets null.
                if (stale == null) {
                    return null;
                }
                credentials.set_Item(sessionKey, stale);
                String userName = stale.getUserName();
                String domain = stale.getDomain();
                // A non-empty domain is prefixed with a backslash, e.g. domain "CORP" and user
                // "bob" give "CORP\bob" before base64 encoding.
                if (!StringFormatter.isNullOrEmpty(domain)) {
                    userName = StringFormatter.concat(new String[]{domain, "\\", userName});
                }
                return new TextOption(Base64Encoder.toBase64String(Encoding.getASCII().getBytes(userName)), false);
            }

            String reply = challenge;
            // A challenge that is not valid base64 throws FormatException, which is swallowed so
            // the raw challenge text is matched instead.
            try {
                if (!StringFormatter.isNullOrEmpty(challenge)) {
                    reply = Encoding.getUtf8().getString(Base64Encoder.fromBase64String(challenge));
                }
            } catch (FormatException ignored) {
            }

            // Normalizing lets formatting variants match one entry, e.g. the decoded text
            // "\"Abc:\" " becomes "abc" before the lookup.
            reply = StringFormatter.replace(reply, ":", "");
            reply = StringFormatter.replace(reply, "\"", "");
            reply = StringFormatter.trim(reply);
            reply = StringFormatter.toLower(reply);
            switch (challengeLookup.indexOf(reply)) {
                case 0:
                    return new TextOption(Base64Encoder.toBase64String(Encoding.getASCII().getBytes(cached.getUserName())), true);
                default:
                    // Removing the entry after sending the password makes the next call for this
                    // session start over in the first branch.
                    credentials.removeItem(sessionKey);
                    return new TextOption(Base64Encoder.toBase64String(Encoding.getASCII().getBytes(cached.getPassword())),
                            true, Formatter.startMarker);
            }
        }
    }

    @Override
    public boolean acceptsCredential(NetworkCredential credential) {
        if (!super.acceptsCredential(credential)) {
            return false;
        }
        // OAuth credentials are refused even when the base class would accept them.
        if (TypeCast.isInstanceOf(credential, OAuthNetworkCredential.class)) {
            return false;
        }
        return true;
    }

    @Override
    public String getMechanismName() {
        return AuthenticatorNames.loginName;
    }
}
