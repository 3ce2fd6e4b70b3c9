package com.aspose.email;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;

/**
 * The EWS client for servers of version 15.1 and later: the same operations as
 * {@link Exchange2013WebClient}, created with the server version it talks to.
 */
class Exchange2016WebClient extends Exchange2013WebClient implements IEWSClient {

    public Exchange2016WebClient(String serviceURL, ICredentials credentials, WebProxy webProxy, boolean ignoreServerCertificateValidation, String impersonateUser, ServerVersionInfo explicitServerVersion, ResultHolder cookies)
    {
        super(serviceURL, credentials, webProxy, ignoreServerCertificateValidation, impersonateUser, explicitServerVersion, cookies);
    }
}
