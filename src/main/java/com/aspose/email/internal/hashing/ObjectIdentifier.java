package com.aspose.email.internal.hashing;

/**
 * An ASN.1 object identifier in dotted form, with an optional friendly name (the counterpart of
 * .NET's Oid).
 */
public class ObjectIdentifier {
	private String value;
	private String friendlyName;

	public ObjectIdentifier() {
	}

	public ObjectIdentifier(String value) {
		this(value, null);
	}

	public ObjectIdentifier(String value, String friendlyName) {
		this.value = value;
		this.friendlyName = friendlyName;
	}

	/** The dotted form, such as "1.2.840.113549.1.7.1". */
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getFriendlyName() {
		return friendlyName;
	}

	public void setFriendlyName(String friendlyName) {
		this.friendlyName = friendlyName;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ObjectIdentifier && java.util.Objects.equals(((ObjectIdentifier) obj).value, value);
	}

	@Override
	public int hashCode() {
		return value == null ? 0 : value.hashCode();
	}

	@Override
	public String toString() {
		return value;
	}
}
