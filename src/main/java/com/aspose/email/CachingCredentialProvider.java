/*
 * Builds an authentication payload from a network credential. The user name, prefixed by the
 * domain and a backslash when a domain is set, is joined with the password, UTF-8 encoded and
 * Base64 encoded. A second copy uses Formatter.PLACEHOLDER in place of the password. Both strings
 * are returned together in one TextOption.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;

class CachingCredentialProvider extends CredentialCacheBase {
    private final Hashtable cache = new Hashtable();

    @Override
    public TextOption resolve(String uri, NetworkCredential credential, Object identity) {
        // Each resolve call holds the cache map's lock for its whole body, so concurrent calls run
        // one at a time.
        synchronized(this.cache) {
            String str = credential.getUserName();
            String domain;
            // Example: domain CORP and user ann give CORP\ann; a null or empty domain leaves the
            // bare user name.
            if (!StringFormatter.isNullOrEmpty(domain = credential.getDomain())) {
                str = StringFormatter.concat(new String[]{domain, "\\", str});
            }

            String buffer = Base64Encoder.encode(Encoding.getUtf8().getBytes(StringFormatter.concat(new String[]{"", str, "", credential.getPassword()})));
            // Same layout as the first payload, but with the placeholder where the password goes.
            String buffer1 = Base64Encoder.encode(Encoding.getUtf8().getBytes(StringFormatter.concat(new String[]{"", str, "", Formatter.PLACEHOLDER})));
            return new TextOption(buffer, true, buffer1);
        }
    }

    @Override
    public String providerName() {
        return AuthenticatorNames.plainName;
    }
}
