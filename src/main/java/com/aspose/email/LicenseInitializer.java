/*
 * A certificate validation handler that makes no decision itself: invoke forwards the sender,
 * certificate, chain and policy error code to ExchangeSoapClient.validateCertificate and returns
 * that result unchanged.
 */
package com.aspose.email;

import com.aspose.email.internal.certificates.CertificateChain;
import com.aspose.email.internal.certificates.CertificateData;
import com.aspose.email.internal.security.CertificateValidationHandler;

final class LicenseInitializer extends CertificateValidationHandler {
    @Override
    public final boolean invoke(Object sender, CertificateData certificate, CertificateChain chain, int policyErrors) {
        return ExchangeSoapClient.validateCertificate(sender, certificate, chain, policyErrors);
    }
}
