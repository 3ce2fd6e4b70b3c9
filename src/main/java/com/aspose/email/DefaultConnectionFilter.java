package com.aspose.email;

import com.aspose.email.internal.security.CertificateValidationHandler;
import com.aspose.email.internal.x509.CertificateData;
import com.aspose.email.internal.x509.ValidationContext;

final class DefaultConnectionFilter extends CertificateValidationHandler {

	@Override
	public final boolean invoke(Object sender, CertificateData certificate, ValidationContext chain, int sslPolicyErrors) {
		return Endpoint.acceptConnection(sender, certificate, chain, sslPolicyErrors);
	}

}
