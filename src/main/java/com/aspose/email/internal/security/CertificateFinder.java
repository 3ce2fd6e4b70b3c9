/*
 * Looks up the private key that the TLS client engine needs for the client certificate it chose.
 * It scans the collection given at construction for an entry whose hash string matches that
 * certificate's, and returns the key of that entry. SslStream installs it during beginAuthenticate
 * with the client certificate list.
 */
package com.aspose.email.internal.security;

import com.aspose.email.internal.certificates.CertificateCollection;
import com.aspose.email.internal.certificates.CertificateData;
import com.aspose.email.internal.certificates.X509CertificateItem;
import com.aspose.email.internal.hashing.AsymmetricKey;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.tls.PrivateKeySelectionCallback;
import com.aspose.email.internal.types.TypeCast;

class CertificateFinder extends PrivateKeySelectionCallback {
    private SslStream outerStream;
    private CertificateCollection certificates;

    CertificateFinder(SslStream outerStream, CertificateCollection certificates) {
        this.outerStream = outerStream;
        this.certificates = certificates;
    }

    @Override
    public AsymmetricKey selectPrivateKey(CertificateData certInfo, String hostname) {
        String name = certInfo.getCertHashString();
        for (Object item : this.certificates) {
            CertificateData cert = (CertificateData) item;
            // The first entry with an equal hash string wins. Plain certificate data is wrapped in
            // an X509CertificateItem to reach its key. If nothing matches, the method returns
            // null.
            if (StringExtensions.equals(cert.getCertHashString(), name)) {
                X509CertificateItem signingCert = TypeCast.asType(cert, X509CertificateItem.class);
                if (signingCert == null) {
                    signingCert = new X509CertificateItem(cert);
                }

                return signingCert.getPrivateKey();
            }
        }

        return null;
    }
}
