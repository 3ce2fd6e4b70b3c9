/*
 * Binds certificate validation to one Endpoint: each invocation passes its arguments unchanged to
 * that endpoint's filterConnection, which records the certificate data before applying the
 * registered or default check.
 */
package com.aspose.email;

import com.aspose.email.internal.security.CertificateValidationHandler;
import com.aspose.email.internal.certificates.CertificateData;
import com.aspose.email.internal.certificates.CertificateChain;

class BoundConnectionFilter extends CertificateValidationHandler
{
	final Endpoint owner;
	
	BoundConnectionFilter(Endpoint owner)
	{
		this.owner = owner;
	}
	
    @Override
    public boolean invoke(Object certificate, CertificateData chain, CertificateChain sslPolicyErrors, int rootCertificate)
    {
        return owner.filterConnection(certificate, chain, sslPolicyErrors, rootCertificate);
    }
}
