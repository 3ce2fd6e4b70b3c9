package com.aspose.email.internal.hashing;

/**
 * One DER-encoded value of an attribute (the counterpart of .NET's AsnEncodedData).
 */
public class AttributeValue {
	private final byte[] rawData;

	public AttributeValue(byte[] rawData) {
		this.rawData = rawData == null ? new byte[0] : rawData.clone();
	}

	/** The DER encoding of the value. */
	public byte[] getRawData() {
		return rawData.clone();
	}
}
