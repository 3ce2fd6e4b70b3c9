package com.aspose.email.internal.x509;

import javax.security.auth.x500.X500Principal;

/**
 * A distinguished name of a certificate: its text (RFC 2253) and its DER encoding.
 */
public class X500Name {
	private final byte[] encoded;

	public X500Name(byte[] encoded) {
		this.encoded = encoded.clone();
	}

	/** The name as text, such as "CN=Example, O=Org". */
	public String getName() {
		return new X500Principal(encoded).getName(X500Principal.RFC1779);
	}

	/** The DER encoding. */
	public byte[] getRawData() {
		return encoded.clone();
	}

	@Override
	public String toString() {
		return getName();
	}
}
