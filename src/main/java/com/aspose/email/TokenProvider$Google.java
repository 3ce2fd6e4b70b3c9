/*
 * Returns the shared TokenProvider for this class's fixed request URL and the given client
 * credentials.
 */
package com.aspose.email;

public class TokenProvider$Google {
    static final String requestUrl = StringDecoder.decode(new byte[] {});

    public static TokenProvider getInstance(String clientId, String clientSecret, String refreshToken) {
        return TokenProvider.getInstance(requestUrl, clientId, clientSecret, refreshToken);
    }
}
