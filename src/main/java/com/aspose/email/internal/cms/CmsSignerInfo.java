package com.aspose.email.internal.cms;

import com.aspose.email.internal.certificates.X509CertificateItem;
import com.aspose.email.internal.hashing.AttributeSet;
import com.aspose.email.internal.hashing.ObjectIdentifier;

/**
 * One signer of signed content (the counterpart of .NET's CmsSigner): how it is identified, its
 * certificate, digest algorithm, counter-signers, signed and unsigned attributes, version, and
 * the underlying signer record.
 */
public class CmsSignerInfo {
	private final SignerIdentity identity;
	private final X509CertificateItem certificate;
	private final ObjectIdentifier digestAlgorithm;
	private final SignerInfoCollection counterSignerInfos;
	private final AttributeSet signedAttributes;
	private final AttributeSet unsignedAttributes;
	private final int version;
	private final Object source;

	public CmsSignerInfo(SignerIdentity identity, X509CertificateItem certificate, ObjectIdentifier digestAlgorithm,
			SignerInfoCollection counterSignerInfos, AttributeSet signedAttributes, AttributeSet unsignedAttributes,
			int version, Object source) {
		this.identity = identity;
		this.certificate = certificate;
		this.digestAlgorithm = digestAlgorithm;
		this.counterSignerInfos = counterSignerInfos;
		this.signedAttributes = signedAttributes;
		this.unsignedAttributes = unsignedAttributes;
		this.version = version;
		this.source = source;
	}

	public SignerIdentity getSignerIdentifier() {
		return identity;
	}

	public X509CertificateItem getCertificate() {
		return certificate;
	}

	public ObjectIdentifier getDigestAlgorithm() {
		return digestAlgorithm;
	}

	public SignerInfoCollection getCounterSignerInfos() {
		return counterSignerInfos;
	}

	public AttributeSet getSignedAttributes() {
		return signedAttributes;
	}

	public AttributeSet getUnsignedAttributes() {
		return unsignedAttributes;
	}

	public int getVersion() {
		return version;
	}

	/** The signer record this information was read from or built with. */
	public Object getSource() {
		return source;
	}
}
