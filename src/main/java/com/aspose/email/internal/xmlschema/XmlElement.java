package com.aspose.email.internal.xmlschema;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An element of an XML document (the counterpart of .NET's XmlElement).
 */
public class XmlElement extends ContactStore {
	public XmlElement(Node node) {
		super(node);
	}

	private Element element() {
		return (Element) node;
	}

	/** The value of an attribute ("" when missing). */
	public String getAttribute(String name) {
		return element().getAttribute(name);
	}

	public void setAttribute(String name, String value) {
		element().setAttribute(name, value);
	}

	public boolean hasAttribute(String name) {
		return element().hasAttribute(name);
	}

	public void removeAttribute(String name) {
		element().removeAttribute(name);
	}

	/** Sets the text content, replacing the children. */
	public void setText(String text) {
		node.setTextContent(text);
	}
}
