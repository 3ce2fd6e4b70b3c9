package com.aspose.email.internal.xmlschema;

import org.w3c.dom.Node;

/**
 * A node of an XML document as the mail query and restriction code handles it; the members are
 * those of XmlNode.
 */
public class ContactStore extends com.aspose.email.internal.xml.XmlNode {
	public ContactStore(Node node) {
		super(node);
	}

	/** The node itself, for visitors that walk the tree. */
	public ContactStore getContent() {
		return this;
	}
}
