/*
 * Adapts the TLS engine's client-certificate selection callback to the owning SslStream, which
 * turns the issuer collection into issuer names and asks its selection handler.
 */
package com.aspose.email.internal.security;

import com.aspose.email.internal.certificates.CertificateCollection;
import com.aspose.email.internal.certificates.CertificateData;
import com.aspose.email.internal.tls.CertificateSelectionCallback;

class ClientCertificateHandler extends CertificateSelectionCallback {
    private SslStream owner;

    ClientCertificateHandler(SslStream owner) {
        this.owner = owner;
    }

    @Override
    public CertificateData selectCertificate(CertificateCollection certificates,  CertificateData certInfo, String hostname, CertificateCollection certChain) {
        // The engine's certChain argument is passed on in the acceptable-issuers position.
        return this.owner.selectCertificate(certificates, certInfo, hostname, certChain);
    }
}
