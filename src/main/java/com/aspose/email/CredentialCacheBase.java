/*
 * Base authenticator defaults: it never reports itself closed, accepts any non-null credential and
 * ignores the state given to acceptState.
 */
package com.aspose.email;

import com.aspose.email.system.NetworkCredential;

/**
 * 
 * Provides base functionality for credential caches
 */
abstract class CredentialCacheBase implements Authenticator {
    @Override
    public boolean isClosed()
    {
        return false;
    }
    
    @Override
    public boolean hasCredential(NetworkCredential nc)
    {
        if (nc != null)
            return true;

        return false;
    }

    @Override
    public void acceptState(Object state)
    {
    }
}
