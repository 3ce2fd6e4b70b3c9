/*
 * Presents a DOM NamedNodeMap as a collection that can be reached by index, by name or by
 * iteration, wrapping each DOM Attr in a new XmlAttribute on every access. A null map behaves as
 * empty: size is 0, lookups return null, and any index is out of range. Adding needs an owner node
 * that is an element; an attribute from another document is imported into that element's document
 * first.
 */
package com.aspose.email.internal.xml;

import com.aspose.email.internal.xmlschema.XmlAttribute;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;

/**
 * The attributes of an element (the counterpart of .NET's XmlAttributeCollection).
 */
public class XmlAttributeCollection implements Iterable<XmlAttribute> {
	private final NamedNodeMap map;

	/**
	 * Null when built with the one-argument constructor, which makes addAttribute throw.
	 */
	private final org.w3c.dom.Node ownerNode;

	XmlAttributeCollection(NamedNodeMap map) {
		this(map, null);
	}

	XmlAttributeCollection(NamedNodeMap map, org.w3c.dom.Node ownerNode) {
		this.map = map;
		this.ownerNode = ownerNode;
	}

	private org.w3c.dom.Element owner() {
		return ownerNode instanceof org.w3c.dom.Element ? (org.w3c.dom.Element) ownerNode : null;
	}

	public int size() {
		return map == null ? 0 : map.getLength();
	}

	public int getCount() {
		return size();
	}

	public XmlAttribute get(int index) {
		// Rejects any index outside [0, size), including every index when the map is null.
		if (map == null || index < 0 || index >= map.getLength()) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("index");
		}
		return new XmlAttribute((Attr) map.item(index));
	}

	/** The attribute with the given name, or null. */
	public XmlAttribute getNamedItem(String name) {
		if (map == null) {
			return null;
		}
		Attr a = (Attr) map.getNamedItem(name);
		return a == null ? null : new XmlAttribute(a);
	}

	/** The attribute with that local name and namespace URI, or null. */
	public XmlAttribute getNamedItem(String localName, String namespaceUri) {
		if (map == null) {
			return null;
		}
		// An empty namespace becomes null, so the lookup finds attributes that have no namespace.
		String ns = namespaceUri == null || namespaceUri.length() == 0 ? null : namespaceUri;
		Attr a = (Attr) map.getNamedItemNS(ns, localName);
		return a == null ? null : new XmlAttribute(a);
	}

	public XmlAttribute get_Item(String name) {
		return getNamedItem(name);
	}

	/** Same as {@link #getNamedItem(String)}. */
	public XmlAttribute get(String name) {
		return getNamedItem(name);
	}

	public boolean containsKey(String name) {
		return getNamedItem(name) != null;
	}

	public Iterator<XmlAttribute> iterator() {
		// Iteration runs over a list built at this call, so its length and order are fixed here.
		List<XmlAttribute> list = new ArrayList<XmlAttribute>();
		for (int i = 0; i < size(); i++) {
			list.add(get(i));
		}
		return list.iterator();
	}

	/** Sets an attribute node on the element, replacing one of the same name; returns it. */
	public XmlAttribute addAttribute(XmlAttribute attribute) {
		org.w3c.dom.Attr attr = (org.w3c.dom.Attr) attribute.getDomNode();
		org.w3c.dom.Element owner = owner();
		if (owner == null) {
			throw new com.aspose.email.system.exceptions.InvalidOperationException("The collection does not belong to an element.");
		}
		// An attribute owned by another document cannot be set directly, so a deep copy is
		// imported.
		if (attr.getOwnerDocument() != owner.getOwnerDocument()) {
			attr = (org.w3c.dom.Attr) owner.getOwnerDocument().importNode(attr, true);
		}
		// Replaces any attribute with the same name.
		owner.setAttributeNode(attr);
		// Wraps the node actually set, which is the imported copy when one was made.
		return new XmlAttribute(attr);
	}
}
