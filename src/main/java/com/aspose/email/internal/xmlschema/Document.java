package com.aspose.email.internal.xmlschema;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;

/**
 * An XML document (the counterpart of .NET's XmlDocument): loading from a stream or text, the root
 * element, and creating elements and attributes. External entities and DTDs are not resolved.
 */
public class Document extends ContactStore {
	public Document() {
		this(newDocument());
	}

	public Document(org.w3c.dom.Document document) {
		super(document);
	}

	private static DocumentBuilder builder() {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			return factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static org.w3c.dom.Document newDocument() {
		return builder().newDocument();
	}

	private org.w3c.dom.Document dom() {
		return (org.w3c.dom.Document) node;
	}

	private void replaceContent(org.w3c.dom.Document parsed) {
		org.w3c.dom.Document doc = dom();
		while (doc.getFirstChild() != null) {
			doc.removeChild(doc.getFirstChild());
		}
		for (org.w3c.dom.Node child = parsed.getFirstChild(); child != null; child = child.getNextSibling()) {
			doc.appendChild(doc.importNode(child, true));
		}
	}

	private static com.aspose.email.system.exceptions.Exception xmlError(Exception e) {
		return new com.aspose.email.system.exceptions.Exception(e.getMessage(), e);
	}

	/** Loads the document from a stream. */
	public void load(Stream stream) {
		if (stream == null) {
			throw new ArgumentNullException("inStream");
		}
		load(stream.toInputStream());
	}

	/** Loads the document from a Java input stream. */
	public void load(InputStream stream) {
		try {
			replaceContent(builder().parse(stream));
		} catch (org.xml.sax.SAXException | java.io.IOException e) {
			throw xmlError(e);
		}
	}

	/** Loads the document from XML text. */
	public void loadXml(String xml) {
		if (xml == null) {
			throw new ArgumentNullException("xml");
		}
		try {
			replaceContent(builder().parse(new InputSource(new StringReader(xml))));
		} catch (org.xml.sax.SAXException | java.io.IOException e) {
			throw xmlError(e);
		}
	}

	/** The root element, or null for an empty document. */
	public XmlElement getDocumentElement() {
		org.w3c.dom.Element root = dom().getDocumentElement();
		return root == null ? null : new XmlElement(root);
	}

	/** Same as getDocumentElement. */
	public XmlElement getRoot() {
		return getDocumentElement();
	}

	public XmlElement createElement(String name) {
		return new XmlElement(dom().createElement(name));
	}

	public XmlAttribute createAttribute(String name) {
		return new XmlAttribute(dom().createAttribute(name));
	}

	public ContactStore createTextNode(String text) {
		return new ContactStore(dom().createTextNode(text));
	}

	/** Makes node the root of the document and returns it. */
	public ContactStore attachRoot(com.aspose.email.internal.xml.XmlNode root) {
		return appendChild(root);
	}

	/** Sets the XML declaration's version, encoding and standalone values. */
	public void declare(String version, String encoding, String standalone) {
		dom().setXmlVersion(version == null || version.length() == 0 ? "1.0" : version);
		dom().setXmlStandalone("yes".equals(standalone));
	}
	private static final String XML_NAMESPACE_KEY = "xmlschema.xmlNamespaceAttr";
	private static final String SCHEMA_SET_KEY = "xmlschema.schemaSet";
	private static final String CONTEXT_KEY = "xmlschema.context";

	/**
	 * The declaration attribute of the xml prefix (xmlns:xml bound to the XML namespace) that every
	 * document has in scope; made once per document.
	 */
	public XmlAttribute getXmlNamespaceAttr() {
		org.w3c.dom.Attr attr = (org.w3c.dom.Attr) dom().getUserData(XML_NAMESPACE_KEY);
		if (attr == null) {
			attr = dom().createAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xml");
			attr.setValue("http://www.w3.org/XML/1998/namespace");
			dom().setUserData(XML_NAMESPACE_KEY, attr, null);
		}
		return new XmlAttribute(attr);
	}

	/**
	 * The element whose ID-typed attribute has that value, or null. Without a DTD or schema
	 * typing, attributes named "id" or "xml:id" count as IDs.
	 */
	public XmlElement getElementById(String id) {
		org.w3c.dom.Element found = dom().getElementById(id);
		if (found == null && id != null) {
			found = findById(dom().getDocumentElement(), id);
		}
		return found == null ? null : new XmlElement(found);
	}

	private static org.w3c.dom.Element findById(org.w3c.dom.Element element, String id) {
		if (element == null) {
			return null;
		}
		if (id.equals(element.getAttribute("id")) || id.equals(element.getAttributeNS("http://www.w3.org/XML/1998/namespace", "id"))) {
			return element;
		}
		for (org.w3c.dom.Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof org.w3c.dom.Element) {
				org.w3c.dom.Element hit = findById((org.w3c.dom.Element) child, id);
				if (hit != null) {
					return hit;
				}
			}
		}
		return null;
	}

	/** The schemas the document is validated against; null until set. */
	public SchemaContext getSchemaSet() {
		return (SchemaContext) dom().getUserData(SCHEMA_SET_KEY);
	}

	public void setSchemaSet(SchemaContext value) {
		dom().setUserData(SCHEMA_SET_KEY, value, null);
	}

	/**
	 * The namespace bindings (prefix to URI) that new elements of the document resolve their
	 * prefixes against; made empty once per document.
	 */
	@SuppressWarnings("unchecked")
	public java.util.Map<String, String> getContext() {
		java.util.Map<String, String> context = (java.util.Map<String, String>) dom().getUserData(CONTEXT_KEY);
		if (context == null) {
			context = new java.util.LinkedHashMap<String, String>();
			dom().setUserData(CONTEXT_KEY, context, null);
		}
		return context;
	}
}
