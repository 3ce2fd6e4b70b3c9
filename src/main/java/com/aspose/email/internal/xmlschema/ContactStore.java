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

	/** The markup of the node's children (the InnerXml), as a writer copies it. */
	public String getContent() {
		return getInnerXml();
	}

	/** The node's attributes by name; the restriction code reads its settings from them. */
	public com.aspose.email.internal.xml.XmlAttributeCollection getProperties() {
		return getAttributes();
	}
}
