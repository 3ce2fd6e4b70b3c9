/*
 * Default certificate check that Endpoint's static initializer registers; it delegates to
 * Endpoint.acceptConnection, which accepts only when the last int argument is zero.
 */
package com.aspose.email;

import com.aspose.email.internal.security.CertificateValidationHandler;
import com.aspose.email.internal.certificates.CertificateData;
import com.aspose.email.internal.certificates.CertificateChain;

final class DefaultConnectionFilter extends CertificateValidationHandler {

	@Override
	public final boolean invoke(Object sender, CertificateData certificate, CertificateChain chain, int sslPolicyErrors) {
		return Endpoint.acceptConnection(sender, certificate, chain, sslPolicyErrors);
	}

}
