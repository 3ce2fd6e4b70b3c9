/*
 * Names a certificate by its issuer's distinguished name and serial number, both plain strings
 * that may be null and can be changed through the setters. Equality and the hash code use both
 * fields, so changing one after storing the object in a hash set or map leaves it under the old
 * hash.
 */
package com.aspose.email.internal.security;

/**
 * A certificate named by its issuer's distinguished name and its serial number (hex digits).
 */
public class IssuerAndSerial {
	private String issuerName;
	private String serialNumber;

	public IssuerAndSerial() {
	}

	public IssuerAndSerial(String issuerName, String serialNumber) {
		this.issuerName = issuerName;
		this.serialNumber = serialNumber;
	}

	public String getIssuerName() {
		return issuerName;
	}

	public void setIssuerName(String value) {
		issuerName = value;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String value) {
		serialNumber = value;
	}

	/** A copy of this value. */
	public IssuerAndSerial copy() {
		return new IssuerAndSerial(issuerName, serialNumber);
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null, so null compares unequal without a separate check.
		if (!(obj instanceof IssuerAndSerial)) {
			return false;
		}
		IssuerAndSerial o = (IssuerAndSerial) obj;
		// Two null fields count as equal; otherwise strings must match exactly, so "0A" and "0a"
		// differ.
		return java.util.Objects.equals(issuerName, o.issuerName) && java.util.Objects.equals(serialNumber, o.serialNumber);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(issuerName, serialNumber);
	}
}
