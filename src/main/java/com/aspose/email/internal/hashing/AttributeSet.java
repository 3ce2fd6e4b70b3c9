/*
 * Keeps CMS attributes in insertion order in a growable list, with indexed access, a count under
 * two names and iteration.
 */
package com.aspose.email.internal.hashing;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The attributes of a signer or of enveloped content (the counterpart of .NET's
 * CryptographicAttributeObjectCollection).
 */
public class AttributeSet implements Iterable<CmsAttribute> {
	private final ArrayList<CmsAttribute> attributes = new ArrayList<CmsAttribute>();

	public AttributeSet() {
	}

	/**
	 * Returns the index the attribute now holds, the last position; null and duplicates are stored
	 * too.
	 */
	public int add(CmsAttribute attribute) {
		attributes.add(attribute);
		return attributes.size() - 1;
	}

	public CmsAttribute get(int index) {
		return attributes.get(index);
	}

	public int size() {
		return attributes.size();
	}

	public int getCount() {
		return attributes.size();
	}

	public Iterator<CmsAttribute> iterator() {
		return attributes.iterator();
	}
}
