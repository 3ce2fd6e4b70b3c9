package com.aspose.email.internal.x509;

import com.aspose.email.internal.der.DerWriter;

/**
 * One extension of a certificate: its object identifier, critical flag and value (the extnValue
 * OCTET STRING, whose content is the DER encoding of the extension).
 */
public class X509Extension {
	private final String oid;
	private final boolean critical;
	private final byte[] extnValue;

	public X509Extension(String oid, boolean critical, byte[] extnValue) {
		this.oid = oid;
		this.critical = critical;
		this.extnValue = extnValue;
	}

	public String getOid() {
		return oid;
	}

	public boolean isCritical() {
		return critical;
	}

	/** The value as an OCTET STRING element; its content is the extension's own encoding. */
	public DerWriter getValue() {
		return new DerWriter((byte) 0x04, extnValue.clone());
	}
}
