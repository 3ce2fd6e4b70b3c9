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

	public Attribute2 createAttribute(String name) {
		return new Attribute2(dom().createAttribute(name));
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
}
