/*
 * Turns the whole input into a flat list of Node records on the first access that needs it, then
 * reads by moving an index through that list; the StAX stream is closed once tokenizing ends. Each
 * element stores the index of its end node in end, which lets skip, readInnerXml, readOuterXml and
 * the sibling and descendant searches jump over whole subtrees. The position is index together
 * with attributeIndex and onAttributeValue, so moving among attributes never changes index. first,
 * limit and depthBase bound the window that is walked, and readSubtree passes an element's range
 * and depth to a subtree reader. Markup is rebuilt from the records by writeRange, not copied from
 * the input.
 */
package com.aspose.email.internal.xml;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.DateTimeKind;
import com.aspose.email.system.exceptions.XmlException;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * A forward-only XML reader with the node model of .NET's XmlReader: node types 1 element, 2 attribute,
 * 3 text, 4 CDATA, 7 processing instruction, 8 comment, 10 document type, 13 whitespace, 15 end element,
 * 17 XML declaration. The document is tokenized with StAX when the first node is read.
 */
public class XmlReader implements com.aspose.email.system.IDisposable {
	/**
	 * Reported when there is no current node: before the first read, or past the end.
	 */
	public static final int NONE = 0;
	public static final int ELEMENT = 1;
	public static final int ATTRIBUTE = 2;
	public static final int TEXT = 3;
	public static final int CDATA = 4;
	public static final int PROCESSING_INSTRUCTION = 7;
	public static final int COMMENT = 8;
	public static final int DOCUMENT_TYPE = 10;
	public static final int WHITESPACE = 13;
	public static final int SIGNIFICANT_WHITESPACE = 14;
	public static final int END_ELEMENT = 15;
	public static final int XML_DECLARATION = 17;

	/**
	 * The namespace given to xmlns declarations, which are kept as attributes.
	 */
	static final String XMLNS_URI = "http://www.w3.org/2000/xmlns/";

	/** One attribute of an element node. */
	static final class Attr {
		/**
		 * Empty for no prefix; a declaration xmlns:p has prefix "xmlns" and local name p, and a
		 * default declaration has local name "xmlns".
		 */
		String prefix;
		String localName;
		String namespaceUri;
		String value;

		String name() {
			return prefix == null || prefix.length() == 0 ? localName : prefix + ":" + localName;
		}
	}

	/** One node of the tokenized document. */
	static final class Node {
		int type;
		/**
		 * The number of elements open when the node was read; an end element gets its start
		 * element's depth.
		 */
		int depth;
		String prefix = "";
		String localName = "";
		String namespaceUri = "";
		String value = "";
		List<Attr> attributes;
		/**
		 * Set when the end follows its start with no node kept in between, so <a></a> counts as
		 * empty just like <a/>.
		 */
		boolean empty;
		/** For an element: index of its end element, or its own index when empty. */
		int end;

		String name() {
			return prefix == null || prefix.length() == 0 ? localName : prefix + ":" + localName;
		}
	}

	private InputStream input;
	private Reader textInput;
	private XmlReaderSettings settings = new XmlReaderSettings();
	/**
	 * Null until ensureLoaded runs, which is what create(XmlReader, settings) checks.
	 */
	List<Node> nodes;
	/** First and last (exclusive) node this reader walks, and the depth subtracted from node depths. */
	int first;
	/**
	 * Exclusive end of the window.
	 */
	int limit;
	int depthBase;
	/**
	 * -1 means before the first read; limit means past the end.
	 */
	int index = -1;
	/** -1 when on the node itself, else the index of the current attribute. */
	int attributeIndex = -1;
	/** True when positioned on the text of the current attribute (readAttributeValue). */
	boolean onAttributeValue;
	/**
	 * Once set, read returns false and the read state is 4.
	 */
	boolean closed;

	protected XmlReader() {
	}

	public XmlReader(Stream stream) {
		// The stream is converted once, when the reader is built.
		this.input = stream.toInputStream();
	}

	public XmlReader(InputStream stream) {
		this.input = stream;
	}

	public XmlReader(Reader reader) {
		this.textInput = reader;
	}

	public static XmlReader create(Stream stream) {
		return new XmlReader(stream);
	}

	/**
	 * A null settings object keeps the defaults.
	 */
	public static XmlReader create(Stream stream, XmlReaderSettings settings) {
		XmlReader reader = new XmlReader(stream);
		if (settings != null) {
			reader.settings = settings;
		}
		return reader;
	}

	public static XmlReader create(Reader reader, XmlReaderSettings settings) {
		XmlReader result = new XmlReader(reader);
		if (settings != null) {
			result.settings = settings;
		}
		return result;
	}

	public static XmlReader createFromString(String xml) {
		return new XmlReader(new StringReader(xml));
	}

	/** Wraps another reader, applying the given settings to the nodes it has not read yet. */
	public static XmlReader create(XmlReader source, XmlReaderSettings settings) {
		// Settings only apply before tokenizing; the same reader is returned, not a wrapper.
		if (settings != null && source.nodes == null) {
			XmlReaderSettings merged = settings.deepClone();
			// The DTD ban is ORed, so a merge can turn it on but never turn it off.
			merged.setProhibitDtd(source.settings.getProhibitDtd() || settings.getProhibitDtd());
			source.settings = merged;
		}
		return source;
	}

	XmlReaderSettings getSettingsInternal() {
		return settings;
	}

	public XmlReaderSettings getSettings() {
		return settings;
	}

	// ---------------------------------------------------------------- tokenizing

	final void ensureLoaded() {
		// Runs only once; later calls return at once.
		if (nodes != null) {
			return;
		}
		nodes = new ArrayList<Node>();
		XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.TRUE);
		// Coalescing delivers adjacent character data as one event, so a text run becomes a single
		// node.
		factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.valueOf(!settings.getProhibitDtd()));
		// External entities are never loaded; whether a DTD is read at all follows the settings.
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		// Entities are expanded in place, so no entity-reference nodes appear.
		factory.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, Boolean.TRUE);
		XMLStreamReader sr = null;
		try {
			sr = textInput != null ? factory.createXMLStreamReader(textInput) : factory.createXMLStreamReader(input);
			// The declaration details are available before the first event and are kept for the
			// declaration node added at the end.
			String version = sr.getVersion();
			String declaredEncoding = sr.getCharacterEncodingScheme();
			boolean standaloneSet = sr.standaloneSet();
			boolean standalone = sr.isStandalone();
			List<Node> open = new ArrayList<Node>();
			// The last element start added, still open with nothing after it; used to detect empty
			// elements.
			Node lastStart = null;
			boolean sawAnything = false;
			while (sr.hasNext()) {
				int event = sr.next();
				int depth = open.size();
				switch (event) {
					case XMLStreamConstants.START_ELEMENT: {
						Node n = new Node();
						n.type = ELEMENT;
						n.depth = depth;
						n.prefix = emptyIfNull(sr.getPrefix());
						n.localName = sr.getLocalName();
						n.namespaceUri = emptyIfNull(sr.getNamespaceURI());
						n.attributes = new ArrayList<Attr>();
						// Namespace declarations go into the list ahead of ordinary attributes.
						for (int i = 0; i < sr.getNamespaceCount(); i++) {
							Attr a = new Attr();
							String p = sr.getNamespacePrefix(i);
							if (p == null || p.length() == 0) {
								a.prefix = "";
								a.localName = "xmlns";
							} else {
								a.prefix = "xmlns";
								a.localName = p;
							}
							a.namespaceUri = XMLNS_URI;
							a.value = emptyIfNull(sr.getNamespaceURI(i));
							n.attributes.add(a);
						}
						for (int i = 0; i < sr.getAttributeCount(); i++) {
							Attr a = new Attr();
							a.prefix = emptyIfNull(sr.getAttributePrefix(i));
							a.localName = sr.getAttributeLocalName(i);
							a.namespaceUri = emptyIfNull(sr.getAttributeNamespace(i));
							a.value = emptyIfNull(sr.getAttributeValue(i));
							n.attributes.add(a);
						}
						// Points at the element itself for now; its end element replaces this.
						n.end = nodes.size();
						nodes.add(n);
						open.add(n);
						lastStart = n;
						continue;
					}
					case XMLStreamConstants.END_ELEMENT: {
						Node start = open.remove(open.size() - 1);
						// Nothing was added since this start, so no end node is made and end stays
						// the element's own index.
						if (start == lastStart && nodes.get(nodes.size() - 1) == start) {
							start.empty = true;
							start.end = nodes.size() - 1;
						} else {
							Node n = new Node();
							n.type = END_ELEMENT;
							n.depth = open.size();
							n.prefix = start.prefix;
							n.localName = start.localName;
							n.namespaceUri = start.namespaceUri;
							// The start records where its end node sits, which the subtree jumps
							// use.
							start.end = nodes.size();
							n.end = nodes.size();
							nodes.add(n);
						}
						lastStart = null;
						continue;
					}
					case XMLStreamConstants.CHARACTERS:
					case XMLStreamConstants.SPACE: {
						String text = sr.getText();
						// Counts text as whitespace only if it is all space, tab, CR or LF; other
						// control characters make it text.
						boolean white = sr.isWhiteSpace() || text.trim().length() == 0 && isXmlWhite(text);
						lastStart = null;
						// Whitespace-only text becomes a WHITESPACE node unless whitespace is
						// ignored, in which case it is dropped at every depth.
						if (white && (settings.getIgnoreWhitespace() || depth == 0)) {
							if (depth == 0 && !settings.getIgnoreWhitespace()) {
								addLeaf(WHITESPACE, depth, "", text);
							}
							continue;
						}
						addLeaf(white ? WHITESPACE : TEXT, depth, "", text);
						continue;
					}
					case XMLStreamConstants.CDATA:
						lastStart = null;
						addLeaf(CDATA, depth, "", sr.getText());
						continue;
					case XMLStreamConstants.COMMENT:
						lastStart = null;
						if (!settings.getIgnoreComments()) {
							addLeaf(COMMENT, depth, "", sr.getText());
						}
						continue;
					case XMLStreamConstants.PROCESSING_INSTRUCTION:
						lastStart = null;
						if (!settings.getIgnoreProcessingInstructions()) {
							// The target is stored as the local name and the data as the value.
							addLeaf(PROCESSING_INSTRUCTION, depth, sr.getPITarget(), emptyIfNull(sr.getPIData()));
						}
						continue;
					case XMLStreamConstants.DTD:
						lastStart = null;
						// The whole doctype text is the value, and its name is empty.
						addLeaf(DOCUMENT_TYPE, depth, "", sr.getText());
						continue;
					// Other events, such as the start and end of the document, add no node.
					default:
						lastStart = null;
						continue;
				}
			}
			sawAnything = !nodes.isEmpty();
			// A declaration node is added only when the input declares a version and produced at
			// least one node.
			if (version != null && sawAnything) {
				Node decl = new Node();
				decl.type = XML_DECLARATION;
				decl.localName = "xml";
				StringBuilder value = new StringBuilder("version=\"").append(version).append('"');
				if (declaredEncoding != null) {
					value.append(" encoding=\"").append(declaredEncoding).append('"');
				}
				if (standaloneSet) {
					value.append(" standalone=\"").append(standalone ? "yes" : "no").append('"');
				}
				decl.value = value.toString();
				// Inserting at 0 shifts every later index by one, so each end is incremented; <a/>
				// with end 0 moves to index 1 with end 1.
				nodes.add(0, decl);
				for (Node n : nodes) {
					if (n != decl) {
						n.end++;
					}
				}
			}
		} catch (XMLStreamException e) {
			// After a failure nodes is already set, so a later call returns at once while first
			// and limit are still 0, and the reader sees no nodes.
			throw new XmlException(e.getMessage(), e);
		} finally {
			if (sr != null) {
				try {
					sr.close();
				} catch (XMLStreamException ignored) {
					// the input is read to its end already
				}
			}
		}
		// The window covers the whole list, at depth 0.
		first = 0;
		limit = nodes.size();
		depthBase = 0;
	}

	private static boolean isXmlWhite(String s) {
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
				return false;
			}
		}
		return true;
	}

	private void addLeaf(int type, int depth, String name, String value) {
		Node n = new Node();
		n.type = type;
		n.depth = depth;
		n.localName = name;
		n.value = value;
		// A leaf's end is its own index.
		n.end = nodes.size();
		nodes.add(n);
	}

	private static String emptyIfNull(String s) {
		return s == null ? "" : s;
	}

	// ---------------------------------------------------------------- position

	final Node current() {
		// Null before the first read, past the end, or outside the window; closing does not clear
		// it.
		ensureLoaded();
		if (index < first || index >= limit) {
			return null;
		}
		return nodes.get(index);
	}

	private Attr currentAttribute() {
		Node n = current();
		if (n == null || attributeIndex < 0 || n.attributes == null) {
			return null;
		}
		return n.attributes.get(attributeIndex);
	}

	/** Moves to the next node; false at the end of the input. */
	public boolean read() {
		ensureLoaded();
		if (closed) {
			return false;
		}
		// Reading always leaves any attribute position.
		attributeIndex = -1;
		onAttributeValue = false;
		// The first read lands on first.
		if (index < first) {
			index = first;
		} else if (index < limit) {
			// The index stops at limit, so reads at the end keep returning false.
			index++;
		}
		return index < limit;
	}

	/** Same as {@link #read()}. */
	public boolean next() {
		return read();
	}

	/** Same as {@link #read()}, failing when the input ends. */
	public void advance() {
		if (!read()) {
			throw new XmlException("Unexpected end of the XML input.");
		}
	}

	public boolean isEOF() {
		ensureLoaded();
		return closed || index >= limit;
	}

	public boolean getEOF() {
		return isEOF();
	}

	/** 0 initial, 1 interactive, 2 error, 3 end of file, 4 closed. */
	public int getReadState() {
		// The closed check comes first, so a closed reader reports 4 wherever it stands.
		ensureLoaded();
		if (closed) {
			return 4;
		}
		if (index < first) {
			return 0;
		}
		return index >= limit ? 3 : 1;
	}

	public int getNodeType() {
		Node n = current();
		if (n == null) {
			return NONE;
		}
		// On an attribute the type is ATTRIBUTE, and after readAttributeValue it is TEXT.
		if (attributeIndex >= 0) {
			return onAttributeValue ? TEXT : ATTRIBUTE;
		}
		return n.type;
	}

	public int getDepth() {
		Node n = current();
		if (n == null) {
			return 0;
		}
		// Depth is relative to depthBase; an attribute is one deeper and its value two deeper, so
		// at element depth 1 an attribute is 2 and its value 3.
		int depth = n.depth - depthBase;
		if (attributeIndex >= 0) {
			depth += onAttributeValue ? 2 : 1;
		}
		return depth;
	}

	/** Same as {@link #getDepth()}. */
	public int getLevel() {
		return getDepth();
	}

	public String getName() {
		Attr a = currentAttribute();
		if (a != null) {
			return onAttributeValue ? "" : a.name();
		}
		Node n = current();
		if (n == null) {
			return "";
		}
		// Text, whitespace, CDATA and comment nodes have an empty name.
		if (n.type == ELEMENT || n.type == END_ELEMENT || n.type == PROCESSING_INSTRUCTION
				|| n.type == XML_DECLARATION || n.type == DOCUMENT_TYPE) {
			return n.name();
		}
		return "";
	}

	/** Same as {@link #getName()}. */
	public String getKey() {
		return getName();
	}

	public String getLocalName() {
		Attr a = currentAttribute();
		if (a != null) {
			return onAttributeValue ? "" : a.localName;
		}
		Node n = current();
		if (n == null) {
			return "";
		}
		return n.type == TEXT || n.type == CDATA || n.type == WHITESPACE || n.type == COMMENT ? "" : n.localName;
	}

	public String getPrefix() {
		Attr a = currentAttribute();
		if (a != null) {
			return onAttributeValue ? "" : a.prefix;
		}
		Node n = current();
		return n == null ? "" : n.prefix;
	}

	public String getNamespaceUri() {
		Attr a = currentAttribute();
		if (a != null) {
			return onAttributeValue ? "" : a.namespaceUri;
		}
		Node n = current();
		return n == null ? "" : n.namespaceUri;
	}

	public String getNamespaceURI() {
		return getNamespaceUri();
	}

	public String getValue() {
		Attr a = currentAttribute();
		if (a != null) {
			// On an attribute's value position this still returns the attribute value.
			return a.value;
		}
		Node n = current();
		if (n == null || n.type == ELEMENT || n.type == END_ELEMENT) {
			return "";
		}
		return n.value;
	}

	public boolean hasValue() {
		int type = getNodeType();
		return type != NONE && type != ELEMENT && type != END_ELEMENT;
	}

	public boolean isEmptyElement() {
		Node n = current();
		return n != null && attributeIndex < 0 && n.type == ELEMENT && n.empty;
	}

	/** True when the current node is an XML declaration or another node before the document element. */
	public boolean isHeader() {
		int type = getNodeType();
		// && binds tighter than ||, so the declaration and doctype always count, but a processing
		// instruction counts only at depth 0.
		return type == XML_DECLARATION || type == DOCUMENT_TYPE || type == PROCESSING_INSTRUCTION && getDepth() == 0;
	}

	/** True when the current node is an element or end element with the given name. */
	public boolean matches(String name) {
		int type = getNodeType();
		return (type == ELEMENT || type == END_ELEMENT) && name != null && name.equals(getName());
	}

	/** True when the current node is an element or end element with the given local name and namespace. */
	public boolean matches(String localName, String namespaceUri) {
		int type = getNodeType();
		// A null namespace matches an element that has no namespace.
		return (type == ELEMENT || type == END_ELEMENT) && localName != null && localName.equals(getLocalName())
				&& emptyIfNull(namespaceUri).equals(getNamespaceUri());
	}

	// ---------------------------------------------------------------- attributes

	private List<Attr> elementAttributes() {
		// Uses the current element even while on one of its attributes, so attribute methods keep
		// working there.
		Node n = current();
		if (n == null || n.type != ELEMENT || n.attributes == null) {
			return java.util.Collections.emptyList();
		}
		return n.attributes;
	}

	public int getAttributeCount() {
		return elementAttributes().size();
	}

	public String getAttribute(String name) {
		for (Attr a : elementAttributes()) {
			// Matches the first attribute by qualified name; declarations are found as "xmlns" or
			// "xmlns:p".
			if (a.name().equals(name)) {
				return a.value;
			}
		}
		return null;
	}

	public String getAttribute(String localName, String namespaceUri) {
		String ns = emptyIfNull(namespaceUri);
		for (Attr a : elementAttributes()) {
			if (a.localName.equals(localName) && a.namespaceUri.equals(ns)) {
				return a.value;
			}
		}
		return null;
	}

	public String getAttribute(int i) {
		List<Attr> list = elementAttributes();
		if (i < 0 || i >= list.size()) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("i");
		}
		return list.get(i).value;
	}

	/** Same as {@link #getAttribute(String)}. */
	public String getAttributeValue(String name) {
		return getAttribute(name);
	}

	public String getAttributeValue(String localName, String namespaceUri) {
		return getAttribute(localName, namespaceUri);
	}

	public String get_Item(String name) {
		return getAttribute(name);
	}

	public boolean moveToAttribute(String name) {
		List<Attr> list = elementAttributes();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).name().equals(name)) {
				attributeIndex = i;
				onAttributeValue = false;
				return true;
			}
		}
		return false;
	}

	public boolean moveToAttribute(String localName, String namespaceUri) {
		List<Attr> list = elementAttributes();
		String ns = emptyIfNull(namespaceUri);
		for (int i = 0; i < list.size(); i++) {
			Attr a = list.get(i);
			if (a.localName.equals(localName) && a.namespaceUri.equals(ns)) {
				attributeIndex = i;
				onAttributeValue = false;
				return true;
			}
		}
		return false;
	}

	public void moveToAttribute(int i) {
		List<Attr> list = elementAttributes();
		if (i < 0 || i >= list.size()) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("i");
		}
		attributeIndex = i;
		onAttributeValue = false;
	}

	public boolean moveToFirstAttribute() {
		if (elementAttributes().isEmpty()) {
			return false;
		}
		attributeIndex = 0;
		onAttributeValue = false;
		return true;
	}

	public boolean moveToNextAttribute() {
		List<Attr> list = elementAttributes();
		// From the element position (-1) this moves to the first attribute; on the last one it
		// returns false and does not move.
		if (attributeIndex + 1 >= list.size()) {
			return false;
		}
		attributeIndex++;
		onAttributeValue = false;
		return true;
	}

	public boolean moveToElement() {
		if (attributeIndex < 0) {
			return false;
		}
		attributeIndex = -1;
		onAttributeValue = false;
		return true;
	}

	public boolean readAttributeValue() {
		// Works only once for each attribute: a second call returns false.
		if (attributeIndex < 0 || onAttributeValue) {
			return false;
		}
		onAttributeValue = true;
		return true;
	}

	// ---------------------------------------------------------------- content

	/** Skips nodes that are not content (declarations, comments, whitespace) and returns the node type. */
	public int moveToContent() {
		ensureLoaded();
		// Goes back from an attribute to its element first.
		if (attributeIndex >= 0) {
			moveToElement();
		}
		if (index < first) {
			read();
		}
		while (index < limit) {
			int type = nodes.get(index).type;
			// Stops on elements, end elements, text and CDATA; whitespace, comments, processing
			// instructions, the declaration and the doctype are skipped.
			if (type == ELEMENT || type == END_ELEMENT || type == TEXT || type == CDATA) {
				return type;
			}
			read();
		}
		return NONE;
	}

	public boolean isStartElement() {
		return moveToContent() == ELEMENT;
	}

	public boolean isStartElement(String name) {
		return moveToContent() == ELEMENT && getName().equals(name);
	}

	/** Reads text, CDATA and whitespace from the current node on, stopping at markup. */
	public String readContentAsString() {
		// On an attribute it returns that value and moves back to the element.
		if (attributeIndex >= 0) {
			String value = currentAttribute().value;
			moveToElement();
			return value;
		}
		StringBuilder sb = new StringBuilder();
		// Advances index directly and stops on the first element or end element, or at limit;
		// comments and processing instructions are passed over, and starting on an element returns
		// "" without moving.
		while (index < limit) {
			Node n = nodes.get(index);
			if (n.type == TEXT || n.type == CDATA || n.type == WHITESPACE || n.type == SIGNIFICANT_WHITESPACE) {
				sb.append(n.value);
			} else if (n.type != COMMENT && n.type != PROCESSING_INSTRUCTION) {
				break;
			}
			index++;
		}
		return sb.toString();
	}

	public boolean readContentAsBoolean() {
		String s = readContentAsString().trim();
		// Only true, false, 1 and 0 are accepted, after trimming.
		if ("true".equals(s) || "1".equals(s)) {
			return true;
		}
		if ("false".equals(s) || "0".equals(s)) {
			return false;
		}
		throw new XmlException("The string '" + s + "' is not a valid Boolean value.");
	}

	public int readContentAsInt() {
		String s = readContentAsString().trim();
		try {
			// A leading plus sign is removed first, so " +42 " gives 42.
			return Integer.parseInt(s.startsWith("+") ? s.substring(1) : s);
		} catch (NumberFormatException e) {
			throw new XmlException("The string '" + s + "' is not a valid Int32 value.", e);
		}
	}

	public long readContentAsLong() {
		String s = readContentAsString().trim();
		try {
			return Long.parseLong(s.startsWith("+") ? s.substring(1) : s);
		} catch (NumberFormatException e) {
			throw new XmlException("The string '" + s + "' is not a valid Int64 value.", e);
		}
	}

	public DateTime readContentAsDateTime() {
		return toDateTime(readContentAsString().trim());
	}

	/**
	 * Parses an xs:dateTime / xs:date value: a trailing Z gives a UTC time, an offset gives the local
	 * time of that instant, no zone gives an unspecified time.
	 */
	static DateTime toDateTime(String s) {
		try {
			// Tries an offset date-time first, then a local one.
			java.time.temporal.TemporalAccessor parsed = java.time.format.DateTimeFormatter.ISO_DATE_TIME.parseBest(s,
					java.time.OffsetDateTime::from, java.time.LocalDateTime::from);
			if (parsed instanceof java.time.OffsetDateTime) {
				java.time.OffsetDateTime odt = (java.time.OffsetDateTime) parsed;
				if (s.endsWith("Z") || s.endsWith("z")) {
					// With a trailing Z the offset is zero, so the local fields are already UTC.
					return new DateTime(ticksOf(odt.toLocalDateTime()), DateTimeKind.Utc);
				}
				// Other offsets are converted to the same instant in the system default zone.
				java.time.LocalDateTime local = odt.atZoneSameInstant(java.time.ZoneId.systemDefault()).toLocalDateTime();
				return new DateTime(ticksOf(local), DateTimeKind.Local);
			}
			return new DateTime(ticksOf((java.time.LocalDateTime) parsed), DateTimeKind.Unspecified);
		} catch (java.time.format.DateTimeParseException e) {
			try {
				// Falls back to the first ten characters as an ISO date, giving midnight with an
				// unspecified kind.
				java.time.LocalDate date = java.time.LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
				return new DateTime(ticksOf(date.atStartOfDay()), DateTimeKind.Unspecified);
			} catch (java.time.format.DateTimeParseException e2) {
				// The message reports the failure from the first parse attempt.
				throw new XmlException("The string '" + s + "' is not a valid DateTime value.", e);
			}
		}
	}

	private static long ticksOf(java.time.LocalDateTime t) {
		// Converts to 100-nanosecond ticks from the DateTime origin: the constant moves Unix-epoch
		// seconds onto that origin, and the nanoseconds are truncated, so 250 ns add 2 ticks.
		long seconds = t.toEpochSecond(java.time.ZoneOffset.UTC) + 62135596800L;
		return seconds * 10000000L + t.getNano() / 100;
	}

	/** On an element: returns its text content and moves past its end. */
	public String readElementContentAsString() {
		// moveToContent runs first, so leading whitespace and comments are skipped.
		if (moveToContent() != ELEMENT) {
			throw new XmlException("The ReadElementContentAsString method is not supported on node type " + getNodeType() + ".");
		}
		Node start = nodes.get(index);
		// An empty element is read past at once and yields "".
		if (start.empty) {
			read();
			return "";
		}
		read();
		String value = readContentAsString();
		// A child element makes this throw, leaving the reader on that child.
		if (index >= limit || nodes.get(index).type != END_ELEMENT) {
			throw new XmlException("ReadElementContentAsString method can be called only on elements with simple or empty content.");
		}
		// Moves past the end element.
		read();
		return value;
	}

	public String readElementString() {
		return readElementContentAsString();
	}

	/** Text of the current element (or the current text run), as ReadString: stops at the next markup. */
	public String readText() {
		moveToElement();
		Node n = current();
		if (n == null) {
			return "";
		}
		if (n.type == ELEMENT) {
			// An empty element returns "" without moving.
			if (n.empty) {
				return "";
			}
			// After the start tag the text is collected, and the reader stops on the next markup,
			// usually the end element, without passing it.
			read();
		}
		return readContentAsString();
	}

	public String readString() {
		return readText();
	}

	/** Reads the rest of the input as markup and moves to the end. */
	public String readToEnd() {
		ensureLoaded();
		if (index < first) {
			index = first;
		}
		StringBuilder sb = new StringBuilder();
		// Writes from the current node to the end of the window; the index then sits at limit, so
		// isEOF becomes true.
		writeRange(sb, index, limit);
		index = limit;
		return sb.toString();
	}

	/** Markup of the current node's content; moves past the node. */
	public String readInnerXml() {
		moveToElement();
		Node n = current();
		if (n == null) {
			return "";
		}
		if (n.type != ELEMENT) {
			// Text-like nodes return their own markup, and an end element gives "".
			String value = n.type == END_ELEMENT ? "" : escapeText(n);
			read();
			return value;
		}
		StringBuilder sb = new StringBuilder();
		if (!n.empty) {
			// Writes the nodes strictly between the start and its end node.
			writeRange(sb, index + 1, n.end);
		}
		// Parks on the end node, or on the element itself when it is empty, clamped to the window,
		// so the read that follows moves past the whole element.
		index = Math.min(n.end, limit - 1);
		read();
		return sb.toString();
	}

	/** Markup of the current node including itself; moves past the node. */
	public String readOuterXml() {
		moveToElement();
		Node n = current();
		if (n == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		// An element spans through its end node; any other node spans only itself.
		int end = n.type == ELEMENT ? n.end : index;
		if (n.type != END_ELEMENT) {
			writeRange(sb, index, end + 1);
		}
		index = Math.min(end, limit - 1);
		read();
		return sb.toString();
	}

	/**
	 * Renders the node at index, so it must be called while n is current.
	 */
	private String escapeText(Node n) {
		StringBuilder sb = new StringBuilder();
		writeRange(sb, index, index + 1);
		return sb.toString();
	}

	/** Writes nodes [from, to) as markup, adding the namespace declarations in scope where needed. */
	final void writeRange(StringBuilder sb, int from, int to) {
		// The bound on nodes.size() stops at the end of the list even if to runs past it.
		for (int i = from; i < to && i < nodes.size(); i++) {
			Node n = nodes.get(i);
			switch (n.type) {
				case ELEMENT:
					sb.append('<').append(n.name());
					for (Attr a : n.attributes) {
						sb.append(' ').append(a.name()).append("=\"").append(escape(a.value, true)).append('"');
					}
					// Top-level elements of the range, those no deeper than its first node, repeat
					// their own namespace unless they declare it themselves, because the declaring
					// ancestor is not written; the inner XML of <r xmlns="u"><a/></r> is <a
					// xmlns="u" />.
					if (n.depth <= nodes.get(from).depth && n.namespaceUri.length() > 0 && !declares(n, n.prefix)) {
						sb.append(' ').append(n.prefix.length() == 0 ? "xmlns" : "xmlns:" + n.prefix).append("=\"")
								.append(escape(n.namespaceUri, true)).append('"');
					}
					sb.append(n.empty ? " />" : ">");
					break;
				case END_ELEMENT:
					sb.append("</").append(n.name()).append('>');
					break;
				case TEXT:
				case WHITESPACE:
				case SIGNIFICANT_WHITESPACE:
					// Text is escaped without escaping quotes.
					sb.append(escape(n.value, false));
					break;
				case CDATA:
					// CDATA content is written unescaped.
					sb.append("<![CDATA[").append(n.value).append("]]>");
					break;
				case COMMENT:
					sb.append("<!--").append(n.value).append("-->");
					break;
				case PROCESSING_INSTRUCTION:
					sb.append("<?").append(n.localName);
					if (n.value.length() > 0) {
						sb.append(' ').append(n.value);
					}
					sb.append("?>");
					break;
				case XML_DECLARATION:
					sb.append("<?xml ").append(n.value).append("?>");
					break;
				// Doctype nodes write nothing.
				default:
					break;
			}
		}
	}

	private static boolean declares(Node n, String prefix) {
		for (Attr a : n.attributes) {
			// A default declaration has an empty prefix, and a prefixed one carries the prefix as
			// its local name.
			if (XMLNS_URI.equals(a.namespaceUri) && (prefix.length() == 0 ? a.prefix.length() == 0 : a.localName.equals(prefix))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The input must not be null; a<b&"c" becomes a&lt;b&amp;&quot;c&quot; as an attribute value,
	 * and keeps its quotes as text.
	 */
	static String escape(String s, boolean attribute) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<':
					sb.append("&lt;");
					break;
				case '>':
					sb.append("&gt;");
					break;
				case '&':
					sb.append("&amp;");
					break;
				case '"':
					sb.append(attribute ? "&quot;" : "\"");
					break;
				default:
					sb.append(c);
			}
		}
		return sb.toString();
	}

	// ---------------------------------------------------------------- navigation

	/** Skips the children of the current element (or the current node) and moves to the next node. */
	public void skip() {
		// Called on an attribute, this skips the whole owning element.
		moveToElement();
		Node n = current();
		// With no current node it only reads, so from the initial state it moves to the first
		// node.
		if (n == null) {
			read();
			return;
		}
		if (n.type == ELEMENT) {
			// Jumps to the end node, clamped to the window, so the read that follows lands just
			// after the subtree.
			index = Math.min(n.end, limit - 1);
		}
		read();
	}

	/** Moves forward to the next element with this name; false (at the end) when there is none. */
	public boolean readToFollowing(String name) {
		// Searching starts at the next node, so the current element never matches; on failure the
		// reader is at the end.
		while (read()) {
			Node n = nodes.get(index);
			if (n.type == ELEMENT && n.name().equals(name)) {
				return true;
			}
		}
		return false;
	}

	public boolean readToFollowing(String localName, String namespaceUri) {
		String ns = emptyIfNull(namespaceUri);
		while (read()) {
			Node n = nodes.get(index);
			if (n.type == ELEMENT && n.localName.equals(localName) && n.namespaceUri.equals(ns)) {
				return true;
			}
		}
		return false;
	}

	/** Moves to the next descendant element of the current element with this name. */
	public boolean readToDescendant(String name) {
		moveToElement();
		Node n = current();
		if (n == null || n.type != ELEMENT || n.empty) {
			return false;
		}
		int end = n.end;
		// read() runs before the bound is checked, so a failed search leaves the reader on the
		// element's end node.
		while (read() && index < end) {
			Node c = nodes.get(index);
			if (c.type == ELEMENT && c.name().equals(name)) {
				return true;
			}
		}
		return false;
	}

	/** Moves to the next sibling element with this name; on failure stays on the parent's end. */
	public boolean readToNextSibling(String name) {
		moveToElement();
		Node n = current();
		if (n == null) {
			// From the initial state, the first node becomes the starting point.
			if (index < first) {
				read();
				n = current();
			}
			if (n == null) {
				return false;
			}
		}
		int depth = n.depth;
		if (n.type == ELEMENT) {
			// Jumps past the current element's own subtree before looking at its siblings.
			index = n.end;
		}
		while (index + 1 < limit) {
			Node c = nodes.get(index + 1);
			// A shallower node ends the search, which stops positioned on it, typically the
			// parent's end element.
			if (c.depth < depth || c.type == END_ELEMENT && c.depth == depth - 1) {
				index++;
				return false;
			}
			index++;
			if (c.type == ELEMENT && c.depth == depth) {
				if (c.name().equals(name)) {
					return true;
				}
				// A sibling with another name has its subtree skipped, so only elements at this
				// depth are compared.
				index = c.end;
			}
		}
		index = limit;
		return false;
	}

	/** Moves until the current node is at the given depth (or the input ends). */
	public boolean seekLevel(int depth) {
		while (read()) {
			if (getDepth() == depth) {
				return true;
			}
		}
		return false;
	}

	/** A reader over the current element and its descendants. */
	public XmlSubtreeReader readSubtree() {
		moveToElement();
		Node n = current();
		if (n == null || n.type != ELEMENT) {
			throw new com.aspose.email.system.exceptions.InvalidOperationException(
					"ReadSubtree() can be called only if the reader is on an element node.");
		}
		// The subtree reader gets the element's index, the exclusive limit one past its end node,
		// and its depth.
		return new XmlSubtreeReader(this, index, n.end + 1, n.depth);
	}

	/** Called by a subtree reader when it is closed: the parent moves to the subtree's last node. */
	void subtreeClosed(int lastIndex) {
		// The parent stands on the subtree's last node, so its next read moves past the element.
		index = lastIndex;
		attributeIndex = -1;
		onAttributeValue = false;
	}

	public void close() {
		// closed is set before closing anything, so reads fail from now on even if closing throws.
		closed = true;
		try {
			// The byte stream is closed only when the settings ask for it; a character reader is
			// always closed.
			if (input != null && settings.getCloseInput()) {
				input.close();
			}
			if (textInput != null) {
				textInput.close();
			}
		} catch (java.io.IOException e) {
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage());
		}
	}

	public void dispose() {
		close();
	}
}
