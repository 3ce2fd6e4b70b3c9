package com.aspose.email.internal.hashing;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The attributes of a signer or of enveloped content (the counterpart of .NET's
 * CryptographicAttributeObjectCollection).
 */
public class AttributeSet implements Iterable<Attribute2> {
	private final ArrayList<Attribute2> attributes = new ArrayList<Attribute2>();

	public AttributeSet() {
	}

	public int add(Attribute2 attribute) {
		attributes.add(attribute);
		return attributes.size() - 1;
	}

	public Attribute2 get(int index) {
		return attributes.get(index);
	}

	public int size() {
		return attributes.size();
	}

	public int getCount() {
		return attributes.size();
	}

	public Iterator<Attribute2> iterator() {
		return attributes.iterator();
	}
}
