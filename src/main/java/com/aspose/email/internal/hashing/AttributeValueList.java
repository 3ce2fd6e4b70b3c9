/*
 * Keeps the values of one attribute in insertion order in an ArrayList; add appends and returns
 * the new value's index, get reads by that index, and iteration walks the values in the same
 * order.
 */
package com.aspose.email.internal.hashing;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The values of one attribute, in order.
 */
public class AttributeValueList implements Iterable<AttributeValue> {
	private final ArrayList<AttributeValue> values = new ArrayList<AttributeValue>();

	public AttributeValueList() {
	}

	public int add(AttributeValue value) {
		values.add(value);
		return values.size() - 1;
	}

	public AttributeValue get(int index) {
		return values.get(index);
	}

	public int size() {
		return values.size();
	}

	public Iterator<AttributeValue> iterator() {
		return values.iterator();
	}
}
