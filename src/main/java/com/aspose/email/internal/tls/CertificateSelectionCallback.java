package com.aspose.email.internal.tls;

import com.aspose.email.internal.certificates.CertificateCollection;
import com.aspose.email.internal.certificates.CertificateData;

/**
 * Chooses the client certificate to present when the server asks for one.
 */
public abstract class CertificateSelectionCallback {
	public abstract CertificateData selectCertificate(CertificateCollection clientCertificates, CertificateData serverCertificate,
			String targetHost, CertificateCollection serverRequestedCertificates);
}
