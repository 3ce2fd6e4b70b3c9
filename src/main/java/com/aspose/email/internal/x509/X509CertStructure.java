package com.aspose.email.internal.x509;

import com.aspose.email.system.exceptions.CryptographicException;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/**
 * The parsed fields of a DER-encoded X.509 certificate: issuer and subject, serial number,
 * public key with its algorithm, and extensions.
 */
public class X509CertStructure {
	private final byte[] encoded;
	private final Certificate certificate;

	public X509CertStructure(byte[] encoded) {
		if (encoded == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("data");
		}
		this.encoded = encoded.clone();
		try {
			this.certificate = Certificate.getInstance(encoded);
		} catch (RuntimeException e) {
			throw new CryptographicException("Unable to decode certificate: " + e.getMessage());
		}
	}

	private static byte[] der(ASN1Encodable value) {
		try {
			return value.toASN1Primitive().getEncoded("DER");
		} catch (IOException e) {
			throw new CryptographicException(e.getMessage());
		}
	}

	/** The DER encoding of the certificate. */
	public byte[] getEncoded() {
		return encoded.clone();
	}

	public X500Name getIssuerName() {
		return new X500Name(der(certificate.getIssuer()));
	}

	public X500Name getSubjectName() {
		return new X500Name(der(certificate.getSubject()));
	}

	/** The serial number as unsigned big-endian bytes. */
	public byte[] getSerialNumber() {
		byte[] b = certificate.getSerialNumber().getValue().toByteArray();
		if (b.length > 1 && b[0] == 0) {
			byte[] t = new byte[b.length - 1];
			System.arraycopy(b, 1, t, 0, t.length);
			return t;
		}
		return b;
	}

	/** The object identifier of the public key algorithm. */
	public String getKeyAlgorithm() {
		return certificate.getSubjectPublicKeyInfo().getAlgorithm().getAlgorithm().getId();
	}

	/** The DER encoding of the public key algorithm's parameters (NULL when absent). */
	public byte[] getKeyAlgorithmParameters() {
		ASN1Encodable params = certificate.getSubjectPublicKeyInfo().getAlgorithm().getParameters();
		return params == null ? new byte[] { 5, 0 } : der(params);
	}

	/** The subject public key bits. */
	public byte[] getPublicKey() {
		SubjectPublicKeyInfo info = certificate.getSubjectPublicKeyInfo();
		return info.getPublicKeyData().getBytes();
	}

	public X509ExtensionCollection getExtensions() {
		X509ExtensionCollection result = new X509ExtensionCollection();
		Extensions extensions = certificate.getTBSCertificate().getExtensions();
		if (extensions != null) {
			for (ASN1ObjectIdentifier oid : extensions.getExtensionOIDs()) {
				Extension e = extensions.getExtension(oid);
				result.add(new X509Extension(oid.getId(), e.isCritical(), e.getExtnValue().getOctets()));
			}
		}
		return result;
	}
}
