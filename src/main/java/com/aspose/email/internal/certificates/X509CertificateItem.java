package com.aspose.email.internal.certificates;

import com.aspose.email.internal.contracts.HexFormatter;
import com.aspose.email.internal.hashing.AsymmetricKey;
import com.aspose.email.internal.hashing.DsaKey;
import com.aspose.email.internal.hashing.RsaKeyPair;
import com.aspose.email.internal.x509.X500Name;
import com.aspose.email.internal.x509.X509CertStructure;
import com.aspose.email.internal.x509.X509ExtensionCollection;
import com.aspose.email.system.exceptions.CryptographicException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.util.Enumeration;

/**
 * An X.509 certificate with its private key when one was loaded (the counterpart of .NET's
 * X509Certificate2). It is made from DER or PEM bytes, a Java certificate, or a PKCS#12 file or
 * bytes with a password.
 */
public class X509CertificateItem extends CertificateData {
	private PrivateKey privateKey;
	private X509CertStructure structure;

	/** A certificate from DER or PEM bytes, or from PKCS#12 bytes without a password. */
	public X509CertificateItem(byte[] data) {
		this(data, (String) null);
	}

	/** A certificate (and its key) from PKCS#12 bytes with a password, or from DER/PEM bytes. */
	public X509CertificateItem(byte[] data, String password) {
		super(load(data, password));
		this.privateKey = pendingKey.get();
		pendingKey.remove();
	}

	/** A certificate (and its key) from a PKCS#12, DER or PEM file. */
	public X509CertificateItem(String fileName, String password) {
		this(readFile(fileName), password);
	}

	/** A certificate from a Java certificate. */
	public X509CertificateItem(Certificate certificate) {
		super(encodedOf(certificate));
	}

	/** A copy of another certificate (its key included). */
	public X509CertificateItem(X509CertificateItem other) {
		super(other.data);
		this.privateKey = other.privateKey;
	}

	/** A certificate from a certificate's data. */
	public X509CertificateItem(CertificateData other) {
		super(other.data);
		if (other instanceof X509CertificateItem) {
			this.privateKey = ((X509CertificateItem) other).privateKey;
		}
	}

	private static final ThreadLocal<PrivateKey> pendingKey = new ThreadLocal<PrivateKey>();

	private static byte[] readFile(String fileName) {
		try {
			return Files.readAllBytes(Paths.get(fileName));
		} catch (IOException e) {
			throw new CryptographicException(e.getMessage());
		}
	}

	private static byte[] encodedOf(Certificate certificate) {
		if (certificate == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("cert");
		}
		try {
			return certificate.getEncoded();
		} catch (GeneralSecurityException e) {
			throw new CryptographicException(e.getMessage());
		}
	}

	private static byte[] load(byte[] data, String password) {
		pendingKey.remove();
		if (data == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("rawData");
		}
		try {
			Certificate c = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(data));
			return c.getEncoded();
		} catch (GeneralSecurityException e) {
			// not a certificate: try a PKCS#12 container
		}
		try {
			KeyStore store = KeyStore.getInstance("PKCS12");
			char[] pw = password == null ? new char[0] : password.toCharArray();
			store.load(new ByteArrayInputStream(data), pw);
			Enumeration<String> aliases = store.aliases();
			byte[] firstCert = null;
			while (aliases.hasMoreElements()) {
				String alias = aliases.nextElement();
				if (store.isKeyEntry(alias)) {
					Key key = store.getKey(alias, pw);
					Certificate c = store.getCertificate(alias);
					if (c != null) {
						if (key instanceof PrivateKey) {
							pendingKey.set((PrivateKey) key);
						}
						return c.getEncoded();
					}
				} else if (firstCert == null && store.getCertificate(alias) != null) {
					firstCert = store.getCertificate(alias).getEncoded();
				}
			}
			if (firstCert != null) {
				return firstCert;
			}
		} catch (GeneralSecurityException | IOException e) {
			throw new CryptographicException("Cannot find the requested object: " + e.getMessage());
		}
		throw new CryptographicException("Cannot find the requested object.");
	}

	/** The parsed certificate fields. */
	public X509CertStructure getStructure() {
		if (structure == null) {
			structure = new X509CertStructure(data);
		}
		return structure;
	}

	/** Same as getStructure. */
	public X509CertStructure getCertStructure() {
		return getStructure();
	}

	/** The DER encoding. */
	public byte[] getRawData() {
		return getData();
	}

	public X500Name getIssuerName() {
		return getStructure().getIssuerName();
	}

	public X500Name getSubjectName() {
		return getStructure().getSubjectName();
	}

	/** The serial number as upper-case hex digits. */
	public String getSerialNumber() {
		StringBuilder sb = new StringBuilder();
		for (byte b : getStructure().getSerialNumber()) {
			sb.append(HexFormatter.format(b, "X2"));
		}
		return sb.toString();
	}

	public X509ExtensionCollection getExtensions() {
		return getStructure().getExtensions();
	}

	public String getKeyAlgorithm() {
		return getStructure().getKeyAlgorithm();
	}

	public byte[] getKeyAlgorithmParameters() {
		return getStructure().getKeyAlgorithmParameters();
	}

	public byte[] getPublicKey() {
		return getStructure().getPublicKey();
	}

	public boolean hasPrivateKey() {
		return privateKey != null;
	}

	/** The private key (RSA or DSA), or null when none was loaded. */
	public AsymmetricKey getPrivateKey() {
		if (privateKey instanceof RSAPrivateCrtKey) {
			return new RsaKeyPair((RSAPrivateCrtKey) privateKey);
		}
		if (privateKey instanceof DSAPrivateKey) {
			return new DsaKey((DSAPrivateKey) privateKey);
		}
		return null;
	}

	/** The Java private key, or null. */
	public PrivateKey getJavaPrivateKey() {
		return privateKey;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof CertificateData && java.util.Arrays.equals(((CertificateData) obj).data, data);
	}

	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(data);
	}
}
