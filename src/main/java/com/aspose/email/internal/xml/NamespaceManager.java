package com.aspose.email.internal.xml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * Prefix-to-namespace bindings for XPath queries (the counterpart of .NET's
 * XmlNamespaceManager). The xml and xmlns prefixes are always bound. As in XPath 1.0, a name
 * without a prefix in an expression stands for no namespace, whatever "" is bound to.
 */
public class NamespaceManager implements NamespaceContext {
	private final Map<String, String> bindings = new LinkedHashMap<String, String>();

	/**
	 * @param nameTable the name table of the document the queries run on (names are compared as
	 *                  strings, so it is not needed for the lookups)
	 */
	public NamespaceManager(String nameTable) {
		bindings.put(XMLConstants.XML_NS_PREFIX, XMLConstants.XML_NS_URI);
		bindings.put(XMLConstants.XMLNS_ATTRIBUTE, XMLConstants.XMLNS_ATTRIBUTE_NS_URI);
	}

	/** Binds the prefix ("" for the default namespace) to the URI. */
	public void addNamespace(String prefix, String uri) {
		if (prefix == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("prefix");
		}
		if (uri == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("uri");
		}
		if (XMLConstants.XML_NS_PREFIX.equals(prefix) || XMLConstants.XMLNS_ATTRIBUTE.equals(prefix)) {
			throw new com.aspose.email.system.exceptions.ArgumentException("Prefixes beginning with \"xml\" (regardless of whitespace and case) are reserved.");
		}
		bindings.put(prefix, uri);
	}

	/** The URI bound to the prefix, or null. */
	public String lookupNamespace(String prefix) {
		return bindings.get(prefix == null ? "" : prefix);
	}

	public String getNamespaceURI(String prefix) {
		if (prefix == null) {
			throw new IllegalArgumentException("prefix");
		}
		String uri = bindings.get(prefix);
		return uri == null ? XMLConstants.NULL_NS_URI : uri;
	}

	public String getPrefix(String namespaceURI) {
		for (Map.Entry<String, String> e : bindings.entrySet()) {
			if (e.getValue().equals(namespaceURI)) {
				return e.getKey();
			}
		}
		return null;
	}

	public Iterator<String> getPrefixes(String namespaceURI) {
		List<String> prefixes = new ArrayList<String>();
		for (Map.Entry<String, String> e : bindings.entrySet()) {
			if (e.getValue().equals(namespaceURI)) {
				prefixes.add(e.getKey());
			}
		}
		return prefixes.iterator();
	}
}
