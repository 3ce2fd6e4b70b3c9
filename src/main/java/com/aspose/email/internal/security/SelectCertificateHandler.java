package com.aspose.email.internal.security;

import com.aspose.email.internal.certificates.CertificateCollection;
import com.aspose.email.internal.certificates.CertificateData;
import com.aspose.email.system.MulticastDelegate;

/**
 A client certificate selection callback.
*/
public abstract class SelectCertificateHandler  extends MulticastDelegate {
    /**
     Represents a method that is used to select the certificate which is used to authenticate the client with the server.

     @param sender An object that contains state information for this validation.
     @param targetHost Address of the remote server
     @param localCertificates Clients includes certificates with public and private keys.
     @param remoteCertificate The certificate used to authenticate the remote party.
     @param acceptableIssuers A list of certificate issuers sent by the server.

     @return The certificate used to authenticate the client.
    */
    public abstract CertificateData invoke(Object sender, String targetHost, CertificateCollection localCertificates, CertificateData remoteCertificate, String[] acceptableIssuers);
}
