/*
 * Collects one signer's settings: certificate, certificate store, a fixed default digest algorithm
 * identifier, and signed and unsigned attribute sets. Getters return the held objects themselves,
 * so callers add attributes or certificates by changing what they get back.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.certificates.CertificateCollection;
import com.aspose.email.internal.certificates.X509CertificateItem;
import com.aspose.email.internal.hashing.AttributeSet;
import com.aspose.email.internal.hashing.ObjectIdentifier;

public final class CmsSigner {
	private CertificateCollection certificateStore;
	private X509CertificateItem certificate;
	private int version = 1;
	private int type;
	private ObjectIdentifier digestAlgorithm = new ObjectIdentifier("1.3.14.3.2.26");
	private AttributeSet signedAttributes;
	private AttributeSet unsignedAttributes;

	public CmsSigner(X509CertificateItem certificate) {
		// Delegating to the no-argument constructor gives both constructors the same empty
		// attribute sets, empty store and type 1. Only then is the certificate set.
		this();
		this.certificate = certificate;
	}

	public CmsSigner() {
		this.signedAttributes = new AttributeSet();
		this.unsignedAttributes = new AttributeSet();
		this.type = 1;
		this.certificateStore = new CertificateCollection();
	}

	public final AttributeSet getSignedAttributes() {
		return this.signedAttributes;
	}

	public final X509CertificateItem getCertificate() {
		return this.certificate;
	}

	public final CertificateCollection getCertificateStore() {
		return this.certificateStore;
	}

	public final ObjectIdentifier getDigestAlgorithm() {
		return this.digestAlgorithm;
	}

	public final AttributeSet getUnsignedAttributes() {
		return this.unsignedAttributes;
	}

}
