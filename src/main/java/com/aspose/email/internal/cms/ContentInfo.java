/*
 * Holds a content-type object identifier together with a byte payload. The constructor rejects a
 * null value for either one, and the getter hands out a fresh copy of the payload.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.hashing.ObjectIdentifier;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class ContentInfo {
	private ObjectIdentifier contentType;
	private byte[] content;

	/**
	 * Without an explicit type, the payload is tagged with the same identifier that EnvelopedCms
	 * uses as its default content type.
	 */
	public ContentInfo(byte[] content) {
		this(new ObjectIdentifier("1.2.840.113549.1.7.1"), content);
	}

	public ContentInfo(ObjectIdentifier oid, byte[] content) {
		if (oid == null) {
			throw new ArgumentNullException("oid");
		}

		if (content == null) {
			throw new ArgumentNullException("content");
		}

		this.contentType = oid;
		this.content = content;
	}

	/**
	 * The constructor forbids null, so this never returns null. Each call clones the array, so
	 * changing the result leaves the stored payload untouched, and every call allocates a new
	 * array.
	 */
	public final byte[] getContent() {
		return content.clone();
	}

	private static final StringLookup SUPPORTED_TYPES = new StringLookup("1.2.840.113549.1.7.1",
			"1.2.840.113549.1.7.2", "1.2.840.113549.1.7.3", "1.2.840.113549.1.7.5", "1.2.840.113549.1.7.6");

}
