package com.aspose.email.internal.certificates;

import com.aspose.email.internal.contracts.HexFormatter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A certificate as its DER encoding (the counterpart of .NET's X509Certificate).
 */
public class CertificateData {
	protected byte[] data;

	public CertificateData(byte[] data) {
		if (data == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("data");
		}
		this.data = data.clone();
	}

	/** The DER encoding. */
	public byte[] getData() {
		return data.clone();
	}

	/** The DER encoding. */
	public byte[] getEncoded() {
		return data.clone();
	}

	/** The SHA-1 hash of the encoding as upper-case hex digits (the thumbprint). */
	public String getCertHashString() {
		try {
			byte[] hash = MessageDigest.getInstance("SHA-1").digest(data);
			StringBuilder sb = new StringBuilder();
			for (byte b : hash) {
				sb.append(HexFormatter.format(b, "X2"));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new com.aspose.email.system.exceptions.CryptographicException(e.getMessage());
		}
	}
}
