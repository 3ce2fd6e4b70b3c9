/*
 * Wraps a certificate for EnvelopedCms.addRecipient, which reads its raw data to build the
 * recipient. Null is refused, and the version is always 1.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.certificates.X509CertificateItem;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class RecipientCertificate {
	public RecipientCertificate(X509CertificateItem certificate) {
		if (certificate == null) {
			throw new ArgumentNullException("certificate");
		}

		_version = 1;
		_certificate = certificate;
	}

	private X509CertificateItem _certificate;
	private int _version;

	public final X509CertificateItem getCertificate() {
		return _certificate;
	}
}
