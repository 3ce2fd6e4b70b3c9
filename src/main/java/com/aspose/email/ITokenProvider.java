package com.aspose.email;

import com.aspose.email.system.IDisposable;

/**
 * <p>Provides the OAuth access tokens that the mail clients authenticate with.</p>
 */
public interface ITokenProvider extends IDisposable
{
    /**
     * <p>Gets an access token: the one held while it is valid, else a new one.</p>
     *
     * @return The access token.
     */
    OAuthToken getAccessToken();

    /**
     * <p>Gets an access token.</p>
     *
     * @param ignoreExistingToken {@code true} to get a new token even when one is held.
     * @return The access token.
     */
    OAuthToken getAccessToken(boolean ignoreExistingToken);
}
