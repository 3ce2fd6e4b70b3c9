/*
 * Adapts the TLS engine's certificate validation callback to the owning SslStream's
 * CertificateValidationHandler. It folds the engine's error codes and the statuses of a freshly
 * built certificate chain into one bitmask of flags 1, 2 and 4. The stream's handler then gets
 * that bitmask, and its answer becomes the verdict.
 */
package com.aspose.email.internal.security;

import com.aspose.email.internal.certificates.CertificateChain;
import com.aspose.email.internal.certificates.CertificateData;
import com.aspose.email.internal.certificates.ChainStatus;
import com.aspose.email.internal.certificates.X509CertificateItem;
import com.aspose.email.internal.net.ServicePointSettings;
import com.aspose.email.internal.tls.CertificateValidationCallback;
import com.aspose.email.internal.types.TypeCast;

class ValidationFlagsHandler extends CertificateValidationCallback {
    private SslStream owner;

    ValidationFlagsHandler(SslStream owner) {
        this.owner = owner;
    }

    @Override
    public boolean validate(CertificateData certInfo, int[] errors) {
        // Create the certificate chain
        CertificateChain chain = new CertificateChain();

        X509CertificateItem mCert = TypeCast.asType(certInfo, X509CertificateItem.class);
        if (mCert == null) {
            mCert = new X509CertificateItem(certInfo);
        }

        if (!ServicePointSettings.isCheckCertificateRevocation()) {
            // Disable revocation checks
            chain.getChainPolicy().setRevocationMode(0);
        }

        // Map the errors to error flags
        int result = 0;

        // Two specific codes map to bits 1 and 2, and every other code sets 4. Repeated codes only
        // OR into the same bits, and an empty array leaves result at 0.
        for (int i = 0; i < errors.length; i++) {
            int tempVar = errors[i];
            if (tempVar == -2146762490) {
                result |= 1;
            } else if (tempVar == -2146762481) {
                result |= 2;
            } else {
                result |= 4;
            }

        }

        // Build and validate the chain
        chain.build(mCert);
        // A nonzero status with bit 0x00010000 set adds 1, other nonzero statuses add 4, and zero
        // adds nothing. For example, one unlisted engine code plus such a status gives 4 | 1 = 5.
        for (ChainStatus status : chain.getChainStatus()) {
            if (status.getStatus() != 0) {
                if ((status.getStatus() & 0x00010000) != 0) {
                    result |= 1;
                } else {
                    result |= 4;
                }
            }
        }

        return this.owner.validationHandler.invoke(this, certInfo, chain, result);
    }
}
