package com.aspose.email.internal.hashing;

/**
 * A CMS attribute: an object identifier and its values (the counterpart of .NET's
 * CryptographicAttributeObject).
 */
public class CmsAttribute {
	private final ObjectIdentifier oid;
	private final AttributeValueList values;

	public CmsAttribute(ObjectIdentifier oid, AttributeValueList values) {
		this.oid = oid;
		this.values = values == null ? new AttributeValueList() : values;
	}

	public ObjectIdentifier getOid() {
		return oid;
	}

	public AttributeValueList getValues() {
		return values;
	}
}
