package com.aspose.email.internal.tls;

import com.aspose.email.internal.certificates.CertificateData;
import com.aspose.email.internal.hashing.AsymmetricKey;

/**
 * Gives the private key of the client certificate being presented.
 */
public abstract class PrivateKeySelectionCallback {
	public abstract AsymmetricKey selectPrivateKey(CertificateData certificate, String targetHost);
}
