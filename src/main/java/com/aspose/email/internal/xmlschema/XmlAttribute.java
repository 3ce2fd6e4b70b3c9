package com.aspose.email.internal.xmlschema;

import org.w3c.dom.Attr;

/**
 * An attribute of an element (the counterpart of .NET's XmlAttribute).
 */
public class XmlAttribute extends ContactStore {
	public XmlAttribute(Attr attr) {
		super(attr);
	}

	@Override
	public String getValue() {
		return ((Attr) node).getValue();
	}

	@Override
	public void setValue(String value) {
		((Attr) node).setValue(value);
	}

	/** A copy of the attribute. */
	@Override
	public XmlAttribute duplicate() {
		return new XmlAttribute((Attr) node.cloneNode(true));
	}

	/** Same as {@link #getValue()}. */
	public String getStringValue() {
		return getValue();
	}

	/** The element the attribute belongs to, or null. */
	public XmlElement getOwnerElement() {
		org.w3c.dom.Element owner = ((org.w3c.dom.Attr) getDomNode()).getOwnerElement();
		return owner == null ? null : (XmlElement) wrap(owner);
	}
}
