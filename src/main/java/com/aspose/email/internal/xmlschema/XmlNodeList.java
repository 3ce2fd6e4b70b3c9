/*
 * Copies a DOM NodeList once into wrapped nodes, so its contents are fixed after construction, and
 * offers them by index or by iteration.
 */
package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.xml.XmlNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.NodeList;

/**
 * An ordered list of nodes (the counterpart of .NET's XmlNodeList).
 */
public class XmlNodeList implements Iterable<ContactStore> {
	private final List<ContactStore> items = new ArrayList<ContactStore>();

	public XmlNodeList(NodeList list) {
		// A null list gives an empty collection rather than an error.
		if (list != null) {
			for (int i = 0; i < list.getLength(); i++) {
				items.add(XmlNode.wrap(list.item(i)));
			}
		}
	}

	public int size() {
		return items.size();
	}

	public int getCount() {
		return items.size();
	}

	/** The node at index, or null past the end. */
	public ContactStore item(int index) {
		// Unlike get and get_Item, which let the ArrayList throw on a bad index, item returns null
		// for any index below 0 or at or past the count.
		return index >= 0 && index < items.size() ? items.get(index) : null;
	}

	public ContactStore get(int index) {
		return items.get(index);
	}

	public ContactStore get_Item(int index) {
		return items.get(index);
	}

	public Iterator<ContactStore> iterator() {
		return items.iterator();
	}
}
