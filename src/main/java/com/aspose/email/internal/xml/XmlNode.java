package com.aspose.email.internal.xml;

import com.aspose.email.internal.xmlschema.XmlAttribute;
import com.aspose.email.internal.xmlschema.ContactStore;
import com.aspose.email.internal.xmlschema.Document;
import com.aspose.email.internal.xmlschema.XmlElement;
import com.aspose.email.internal.xmlschema.XmlNodeList;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A node of an XML document (the counterpart of .NET's XmlNode), kept over a W3C DOM node: its
 * name, text, attributes, children and parent, XPath selection and its XML text.
 */
public class XmlNode {
	/** The DOM node this object stands for. */
	protected final Node node;

	protected XmlNode(Node node) {
		this.node = node;
	}

	/** The object for a DOM node (null for null): a document, element, attribute or other node. */
	public static ContactStore wrap(Node node) {
		if (node == null) {
			return null;
		}
		switch (node.getNodeType()) {
			case Node.DOCUMENT_NODE:
				return new Document((org.w3c.dom.Document) node);
			case Node.ELEMENT_NODE:
				return new XmlElement(node);
			case Node.ATTRIBUTE_NODE:
				return new XmlAttribute((Attr) node);
			default:
				return new ContactStore(node);
		}
	}

	/** The DOM node. */
	public Node getDomNode() {
		return node;
	}

	/** The qualified name ("#text" for text, "#document" for a document). */
	public String getName() {
		return node.getNodeName();
	}

	public String getNodeName() {
		return node.getNodeName();
	}

	public String getLocalName() {
		String local = node.getLocalName();
		if (local != null) {
			return local;
		}
		String name = node.getNodeName();
		int colon = name.indexOf(':');
		return colon < 0 ? name : name.substring(colon + 1);
	}

	public String getNamespaceUri() {
		String uri = node.getNamespaceURI();
		return uri == null ? "" : uri;
	}

	public String getPrefix() {
		String prefix = node.getPrefix();
		return prefix == null ? "" : prefix;
	}

	/** The XmlNodeType value (1 element, 2 attribute, 3 text, 4 CDATA, 7 processing instruction, 8 comment, 9 document). */
	public int getNodeType() {
		return node.getNodeType();
	}

	/** The concatenated text of the node and its descendants. */
	public String getText() {
		String text = node.getTextContent();
		return text == null ? "" : text;
	}

	/** Same as getText. */
	public String getInnerText() {
		return getText();
	}

	/** Same as getText. */
	public String getRawValue() {
		return getText();
	}

	/** The value of an attribute, text, comment or processing instruction; null for others. */
	public String getValue() {
		return node.getNodeValue();
	}

	public void setValue(String value) {
		node.setNodeValue(value);
	}

	/** The node and its children as XML text (the OuterXml). */
	public String getKeyText() {
		return getOuterXml();
	}

	public String getOuterXml() {
		if (node.getNodeType() == Node.ATTRIBUTE_NODE) {
			return node.getNodeName() + "=\"" + escape(node.getNodeValue()) + "\"";
		}
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter sw = new StringWriter();
			t.transform(new DOMSource(node), new StreamResult(sw));
			return sw.toString();
		} catch (javax.xml.transform.TransformerException e) {
			throw new InvalidOperationException(e.getMessage());
		}
	}

	/** The XML text of the children. */
	public String getInnerXml() {
		StringBuilder sb = new StringBuilder();
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			sb.append(wrap(children.item(i)).getOuterXml());
		}
		return sb.toString();
	}

	private static String escape(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}

	/** The attributes of an element (empty for other nodes). */
	public XmlAttributeCollection getAttributes() {
		return new XmlAttributeCollection(node.getAttributes(), node);
	}

	public boolean hasAttributes() {
		NamedNodeMap map = node.getAttributes();
		return map != null && map.getLength() > 0;
	}

	public XmlNodeList getChildNodes() {
		return new XmlNodeList(node.getChildNodes());
	}

	/** Same as getChildNodes. */
	public XmlNodeList getChildren() {
		return getChildNodes();
	}

	public boolean hasChildNodes() {
		return node.hasChildNodes();
	}

	public ContactStore getFirstChild() {
		return wrap(node.getFirstChild());
	}

	public ContactStore getLastChild() {
		return wrap(node.getLastChild());
	}

	public ContactStore getNextSibling() {
		return wrap(node.getNextSibling());
	}

	public ContactStore getPreviousSibling() {
		return wrap(node.getPreviousSibling());
	}

	public ContactStore getParentNode() {
		Node parent = node.getNodeType() == Node.ATTRIBUTE_NODE ? ((Attr) node).getOwnerElement() : node.getParentNode();
		return wrap(parent);
	}

	/** Same as getParentNode. */
	public ContactStore getParent() {
		return getParentNode();
	}

	/** The first child element with the given name, or null. */
	public XmlElement getChild(String name) {
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node c = children.item(i);
			if (c.getNodeType() == Node.ELEMENT_NODE && c.getNodeName().equals(name)) {
				return new XmlElement(c);
			}
		}
		return null;
	}

	public Document getOwnerDocument() {
		org.w3c.dom.Document doc = node.getNodeType() == Node.DOCUMENT_NODE ? (org.w3c.dom.Document) node : node.getOwnerDocument();
		return doc == null ? null : new Document(doc);
	}

	/** Adds child as the last child of this node and returns it. */
	public ContactStore appendChild(XmlNode child) {
		if (child == null) {
			throw new ArgumentNullException("newChild");
		}
		Node n = child.node;
		org.w3c.dom.Document owner = node.getNodeType() == Node.DOCUMENT_NODE ? (org.w3c.dom.Document) node : node.getOwnerDocument();
		if (n.getOwnerDocument() != owner && n.getNodeType() != Node.DOCUMENT_NODE) {
			n = owner.importNode(n, true);
		}
		if (n.getNodeType() == Node.ATTRIBUTE_NODE) {
			((org.w3c.dom.Element) node).setAttributeNode((Attr) n);
		} else {
			node.appendChild(n);
		}
		return wrap(n);
	}

	public ContactStore removeChild(XmlNode child) {
		node.removeChild(child.node);
		return wrap(child.node);
	}

	/** A copy of this node (with its descendants). */
	public ContactStore duplicate() {
		return wrap(node.cloneNode(true));
	}

	public ContactStore cloneNode(boolean deep) {
		return wrap(node.cloneNode(deep));
	}

	/** The nodes an XPath expression selects, with this node as context. */
	public XmlNodeList selectNodes(String xpath) {
		try {
			NodeList list = (NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath, node, XPathConstants.NODESET);
			return new XmlNodeList(list);
		} catch (XPathExpressionException e) {
			throw new com.aspose.email.system.exceptions.ArgumentException("'" + xpath + "' is not a valid XPath expression.");
		}
	}

	/** The first node an XPath expression selects, or null. */
	public ContactStore selectSingleNode(String xpath) {
		XmlNodeList list = selectNodes(xpath);
		return list.size() == 0 ? null : list.item(0);
	}

	/** The nodes an XPath expression selects, resolving its prefixes through nsmgr. */
	public XmlNodeList selectNodes(String xpath, NamespaceManager nsmgr) {
		try {
			javax.xml.xpath.XPath path = XPathFactory.newInstance().newXPath();
			if (nsmgr != null) {
				path.setNamespaceContext(nsmgr);
			}
			NodeList list = (NodeList) path.evaluate(xpath, node, XPathConstants.NODESET);
			return new XmlNodeList(list);
		} catch (XPathExpressionException e) {
			throw new com.aspose.email.system.exceptions.ArgumentException("'" + xpath + "' is not a valid XPath expression.");
		}
	}

	/** The first node an XPath expression selects, resolving its prefixes through nsmgr; or null. */
	public ContactStore selectSingleNode(String xpath, NamespaceManager nsmgr) {
		XmlNodeList list = selectNodes(xpath, nsmgr);
		return list.size() == 0 ? null : list.item(0);
	}

	/** The descendant elements with the given name, in document order. */
	public XmlNodeList getElementsByTagName(String name) {
		if (node.getNodeType() == Node.DOCUMENT_NODE) {
			return new XmlNodeList(((org.w3c.dom.Document) node).getElementsByTagName(name));
		}
		if (node.getNodeType() == Node.ELEMENT_NODE) {
			return new XmlNodeList(((org.w3c.dom.Element) node).getElementsByTagName(name));
		}
		return new XmlNodeList((NodeList) null);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof XmlNode && ((XmlNode) obj).node == node;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(node);
	}

	@Override
	public String toString() {
		return getName();
	}
}
