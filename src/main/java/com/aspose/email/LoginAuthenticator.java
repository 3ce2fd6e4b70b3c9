/*
 * Answers LOGIN authentication challenges by sending the user name and then the password, each as
 * Base64 of UTF-8 text. For empty challenges it keeps per-session state in cachedCredentials: the
 * first call stores the credentials and returns the user name, and the next call for the same
 * session removes them and returns the password. Non-empty challenges are decoded and classified
 * through challengeLookup instead.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;

class LoginAuthenticator extends CredentialCacheBase {
    /**
     * Keyed by the session object, this holds credentials between the user-name and password
     * steps; it also serves as the lock for the body of createResponse.
     */
    private final Hashtable cachedCredentials = new Hashtable();

    @Override
    public TextOption createResponse(String challenge, NetworkCredential credentials, Object session) {
        String challengeAsText = null;

        // A leading '+' continuation marker is removed and the rest is trimmed before Base64
        // decoding; a null or empty challenge leaves challengeAsText null.
        if (!StringExtensions.isNullOrEmpty(challenge)) {
            if (challenge.charAt(0) == '+') {
                challenge = StringExtensions.trim(StringExtensions.remove(challenge, 0, 1));
            }
            byte[] decoded = Base64Encoder.fromBase64(challenge);
            challengeAsText = Encoding.getUtf8().getString(decoded);
        }

        synchronized (this.cachedCredentials) {
            if (StringExtensions.isNullOrEmpty(challengeAsText)) {
                NetworkCredential cached = TypeCast.asType(cachedCredentials.get_Item(session), NetworkCredential.class);
                // On the second empty challenge the cached entry is consumed, so a third empty
                // challenge would start over with the user name.
                if (cached != null) {
                    this.cachedCredentials.removeItem(session);

                    return new TextOption(
                            Base64Encoder.toBase64Text(Encoding.getUtf8().getBytes(cached.getPassword())), true);
                }

                // With nothing cached and no credentials there is no answer, so null is returned.
                if (credentials == null) {
                    return null;
                }

                cachedCredentials.set_Item(session, credentials);

                String fullUserName = credentials.getUserName();
                String domainName = credentials.getDomain();
                if (!StringExtensions.isNullOrEmpty(domainName)) {
                    fullUserName = StringExtensions.concatAll(new String[] {domainName, "\\", fullUserName});
                }

                String base64FullUserName = Base64Encoder.toBase64Text(Encoding.getUtf8().getBytes(fullUserName));

                return new TextOption(base64FullUserName, false, base64FullUserName);
            }

            TextOption option;

            // The decoded challenge is stripped of double quotes, trimmed and lower-cased before
            // the lookup. Indices 0 to 3 ask for the user name, 4 and 5 ask for the password, and
            // anything else raises an ImapException.
            switch (LoginAuthenticator.challengeLookup.indexOf(
                    StringExtensions.toLowerInvariant(StringExtensions.trim(StringExtensions.replace(StringExtensions.replace(challengeAsText, "\"", ""), "", ""))))) {
                case 0:
                case 1:
                case 2:
                case 3:
                    String fullUserName = credentials.getUserName();
                    String domainName = credentials.getDomain();
                    if (!StringExtensions.isNullOrEmpty(domainName)) {
                        fullUserName = StringExtensions.concatAll(new String[] {domainName, "\\", fullUserName});
                    }

                    String base64FullUserName = Base64Encoder.toBase64Text(Encoding.getUtf8().getBytes(fullUserName));

                    return new TextOption(base64FullUserName, false, base64FullUserName);
                case 4:
                case 5:
                    option = new TextOption(
                            Base64Encoder.toBase64Text(Encoding.getUtf8().getBytes(credentials.getPassword())), true,
                            Base64Encoder.toBase64Text(Encoding.getUtf8().getBytes(Formatter.startMarker)));
                    break;
                default:
                    throw new ImapException("Unknown value: {0}", challengeAsText);
            }

            return option;
        }

    }

    private static final StringLookup challengeLookup = new StringLookup(
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}));

    @Override
    public String getMechanismName() {
        return AuthenticatorNames.loginName;
    }
}
