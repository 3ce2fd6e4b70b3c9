package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The CRAM-MD5 mechanism (RFC 2195): the server sends a challenge, the client answers with its
 * user name and the HMAC-MD5 digest of the challenge keyed with the password, in hexadecimal.
 * The credential given with the first call (the AUTH command) is kept for the session until
 * the challenge comes.
 */
class CramMd5Authenticator extends CredentialCacheBase {
    private final Hashtable cachedCredentials = new Hashtable();

    @Override
    public TextOption createResponse(String challenge, NetworkCredential credentials, Object session) {
        if (challenge != null && challenge.length() > 0 && challenge.charAt(0) == '+') {
            challenge = StringExtensions.trim(StringExtensions.remove(challenge, 0, 1));
        }

        synchronized (this.cachedCredentials) {
            if (StringExtensions.isNullOrEmpty(challenge)) {
                if (credentials == null) {
                    return null;
                }

                // the AUTH command carries no initial response; the answer follows the challenge
                this.cachedCredentials.set_Item(session, credentials);
                return new TextOption("", false);
            }

            NetworkCredential credential = TypeCast.asType(this.cachedCredentials.get_Item(session), NetworkCredential.class);
            this.cachedCredentials.removeItem(session);
            if (credential == null) {
                credential = credentials;
            }
            if (credential == null) {
                return null;
            }

            byte[] digest = hmacMd5(Encoding.getUtf8().getBytes(credential.getPassword()), Base64Encoder.fromBase64(challenge));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }

            String answer = credential.getUserName() + " " + hex;
            return new TextOption(Base64Encoder.toBase64Text(Encoding.getUtf8().getBytes(answer)), true, Formatter.startMarker);
        }
    }

    private static byte[] hmacMd5(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(key, "HmacMD5"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new AsposeException("The CRAM-MD5 digest can not be computed.", e);
        }
    }

    @Override
    public String getMechanismName() {
        return AuthenticatorNames.cramMd5Name;
    }
}
