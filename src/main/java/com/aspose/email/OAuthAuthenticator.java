/*
 * Supplies OAuth authentication for credentials of type OAuthNetworkCredential, which is the only
 * type isSupported accepts. getAuthenticator formats the user name with a token and Base64-encodes
 * the ASCII bytes. The token is either the credential's stored access token or one fetched from
 * its token provider. The returned TextOption pairs that first chunk with a second string built
 * the same way from the user name and Formatter.startMarker.
 */
package com.aspose.email;

import com.aspose.email.system.NetworkCredential;

abstract class OAuthAuthenticator extends CredentialCacheBase {
    @Override
    public boolean isSupported(NetworkCredential credential) {
        return com.aspose.email.internal.types.TypeCast.isInstance2(credential, OAuthNetworkCredential.class);
    }

    @Override
    public TextOption getAuthenticator(java.lang.String authenticationType, NetworkCredential credential, Object clientData) {
        OAuthNetworkCredential networkCredential;
        // Any other credential type yields null instead of an authenticator.
        if ((networkCredential = com.aspose.email.internal.types.TypeCast.asType(credential, OAuthNetworkCredential.class)) == null) {
            return null;
        }
        // The stored token is used when it is non-empty; otherwise the provider is asked for one,
        // passing true to getAccessToken.
        String firstChunk = !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(networkCredential.getAccessToken())
                ? buildAuthString(networkCredential.getUserName(), networkCredential.getAccessToken())
                : buildAuthStringFromProvider(networkCredential.getUserName(), networkCredential.getTokenProvider());
        String authString = buildAuthString(networkCredential.getUserName(), Formatter.startMarker);
        return new TextOption(firstChunk, true, authString);
    }

    private String buildAuthString(String username, String token) {
        // User name and token fill the format string, whose text bytes from the ASCII encoding are
        // then Base64-encoded.
        String text = com.aspose.email.internal.contracts.StringFormatter.format("", new Object[]{username, token});
        String ans;
        return ans = com.aspose.email.internal.contracts.Base64Encoder.encode(com.aspose.email.internal.encoding.Encoding.getASCII().getBytes(text));
    }

    private String buildAuthStringFromProvider(String username, ITokenProvider provider) {
        return buildAuthString(username, provider.getAccessToken(true).getToken());
    }

    @Override
    public java.lang.String getMethodName() {
        return ConstantTable.oauthMechanism;
    }
}
