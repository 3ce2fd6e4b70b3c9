package com.aspose.email.internal.tls;

import com.aspose.email.internal.certificates.CertificateData;

/**
 * Decides whether the server's certificate is accepted; errors holds the problems the engine
 * found (CERT_E_* numbers, empty when none).
 */
public abstract class CertificateValidationCallback {
	public abstract boolean validate(CertificateData certificate, int[] errors);
}
