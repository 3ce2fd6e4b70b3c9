package com.aspose.email.internal.security;

import com.aspose.email.internal.certificates.CertificateChain;
import com.aspose.email.internal.certificates.CertificateData;
import com.aspose.email.system.MulticastDelegate;

/**
 Represents a method that validates the certificate used to authenticate the remote entity.
*/
public abstract class CertificateValidationHandler  extends MulticastDelegate {
    /**
     Represents a method that validates the certificate used to authenticate the remote entity.

     @param sender An object that contains state information for this validation.
     @param certificate The certificate used to authenticate the remote party.
     @param chain Contains elements of the X509 chain that failed verification.
     @param policyErrors One or more errors associated with the remote certificate.

     @return True if the specified certificate is accepted for authentication; otherwise false.
    */
    public abstract boolean invoke(Object sender, CertificateData certificate, CertificateChain chain, int policyErrors);
}
