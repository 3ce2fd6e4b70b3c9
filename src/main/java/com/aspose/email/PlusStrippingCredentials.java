/*
 * Credential resolver that removes one leading plus sign from the uri, trims the rest and then
 * delegates to the base resolver.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.NetworkCredential;

class PlusStrippingCredentials extends ConnectionAuthenticator {
    @Override
    public TextOption resolve(String uri, NetworkCredential credential, Object identity) {
        // Example: "+ host" becomes "host". A null uri, or one with no leading plus, reaches the
        // base unchanged.
        if (uri != null && StringFormatter.startsWith(uri, "+")) {
            uri = StringFormatter.trim(StringFormatter.remove(uri, 0, 1));
        }

        return super.resolve(uri, credential, identity);
    }
}
