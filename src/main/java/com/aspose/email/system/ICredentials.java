package com.aspose.email.system;

import com.aspose.email.internal.contracts.ByteSequence;

/**
 * Provides the base authentication interface for retrieving credentials for Web client authentication.
 */
public interface ICredentials {
    /**
     * Returns a NetworkCredential object that is associated with the specified URI and authentication type.
     */
    NetworkCredential getCredential(ByteSequence uri, String authType);
}
