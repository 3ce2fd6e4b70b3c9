package com.aspose.email.internal.xmlschema;

import org.w3c.dom.Node;

/**
 * A node of an XML document as the mail query and restriction code handles it; the members are
 * those of XmlNode, plus what the navigators and node visitors read: the XPath node kind, the
 * string value, and the writing of the node to a visitor.
 */
public class ContactStore extends com.aspose.email.internal.xml.XmlNode {
	public ContactStore(Node node) {
		super(node);
	}

	/** A new node of the document that is not yet placed in it (a document fragment). */
	protected ContactStore(Document doc) {
		super(((org.w3c.dom.Document) doc.getDomNode()).createDocumentFragment());
	}

	/** The markup of the node's children (the InnerXml), as a writer copies it. */
	public String getContent() {
		return getInnerXml();
	}

	/** The node's attributes by name; the restriction code reads its settings from them. */
	public com.aspose.email.internal.xml.XmlAttributeCollection getProperties() {
		return getAttributes();
	}

	/** The qualified name of the node as the navigators report it. */
	public String getNameTable() {
		return getNodeName();
	}

	/** The namespace URI of the node's name; empty for a document or fragment. */
	public String getTextNamespace() {
		return getNamespaceUri();
	}

	/** The base URI of the document the node came from; empty when not known. */
	public String getBaseUri() {
		String uri = node.getBaseURI();
		return uri == null ? "" : uri;
	}

	/** The concatenated text of the node and its descendants (the XPath string value). */
	public String getStringValue() {
		return getText();
	}

	/** Same as getStringValue. */
	public String getTextContent() {
		return getText();
	}

	/** True for an element. */
	public boolean isElement() {
		return getNodeType() == Node.ELEMENT_NODE;
	}

	/** True when the node stands in a tree (has a parent or an owner element). */
	public boolean isAttached() {
		return getParentNode() != null;
	}

	/**
	 * The XPath node kind: 0 root (document or fragment), 1 element, 2 attribute, 4 text,
	 * 6 white-space-only text, 7 processing instruction, 8 comment.
	 */
	int getInternalType() {
		switch (node.getNodeType()) {
			case Node.DOCUMENT_NODE:
			case Node.DOCUMENT_FRAGMENT_NODE:
				return 0;
			case Node.ELEMENT_NODE:
				return 1;
			case Node.ATTRIBUTE_NODE:
				return 2;
			case Node.TEXT_NODE:
				return node.getNodeValue() != null && node.getNodeValue().trim().length() == 0 ? 6 : 4;
			case Node.CDATA_SECTION_NODE:
				return 4;
			case Node.PROCESSING_INSTRUCTION_NODE:
				return 7;
			case Node.COMMENT_NODE:
				return 8;
			default:
				return 4;
		}
	}

	/**
	 * Writes the opening part of the node to the visitor: an element's start tag and attributes,
	 * or the text of a text node; then the children are written.
	 */
	public void visitStart(NodeVisitor nv) {
		switch (node.getNodeType()) {
			case Node.ELEMENT_NODE:
				nv.writeStartElement(getPrefix(), getLocalName(), getNamespaceUri());
				org.w3c.dom.NamedNodeMap attrs = node.getAttributes();
				for (int i = 0; i < attrs.getLength(); i++) {
					Node a = attrs.item(i);
					if (!"http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI())) {
						nv.visitAttribute(a.getNodeName(), a.getNodeValue());
					}
				}
				break;
			case Node.TEXT_NODE:
			case Node.CDATA_SECTION_NODE:
				nv.writeString(node.getNodeValue());
				break;
			default:
				break;
		}
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			ContactStore c = wrap(child);
			c.visitStart(nv);
			c.visitEnd(nv);
		}
	}

	/** Writes the closing part of the node: an element's end tag. */
	public void visitEnd(NodeVisitor nv) {
		if (node.getNodeType() == Node.ELEMENT_NODE) {
			nv.writeEndElement();
		}
	}
}
