/*
 * Builds XML as text in a StringBuilder buffer and sends it either to a byte Stream, encoded with
 * the settings' Encoding and preceded once by its preamble, or to a character Writer. A stack of
 * Scope objects tracks the open elements, the namespace bindings each one declared, and whether
 * text or a child element came first; this drives indentation, namespace reuse and self-closing
 * tags. A start tag stays open until content, a child or an end call closes it, so attributes and
 * namespace declarations must come right after writeStartElement. The buffer is flushed when the
 * root element ends, and on flush or close.
 */
package com.aspose.email.internal.xml;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A forward-only XML writer with the calls of .NET's XmlWriter. Text goes through the settings'
 * encoding to the target stream; with document conformance the XML declaration is written before
 * the first element unless the settings omit it.
 */
public class XmlWriter implements com.aspose.email.system.IDisposable {
	/** One open element and the namespace bindings it declared. */
	private static final class Scope {
		/**
		 * Qualified name, written in both the start and the end tag.
		 */
		String name;
		/**
		 * Prefix-to-URI bindings declared on this element; lookups walk the scopes from the
		 * innermost outward.
		 */
		Map<String, String> bindings = new HashMap<String, String>();
		boolean hasContent;
		/**
		 * True only when a child element or comment came before any text; text-first (mixed)
		 * content stays false, which turns indentation off inside the element.
		 */
		boolean hasElementContent;
	}

	private final Stream stream;
	private final java.io.Writer textTarget;
	private final XmlWriterSettings settings;
	/**
	 * Holds all markup until flush, so nothing reaches the target before then.
	 */
	private final StringBuilder pending = new StringBuilder();
	private final List<Scope> scopes = new ArrayList<Scope>();
	/**
	 * Set while "<name" has been written without its closing '>', so attributes can still be
	 * appended.
	 */
	private boolean startTagOpen;
	/**
	 * Set even when the declaration is omitted, so the declaration is attempted at most once.
	 */
	private boolean declarationDone;
	private boolean preambleDone;
	private boolean closed;
	/** The attribute being written between writeStartAttribute and writeEndAttribute. */
	private String attributeName;
	private StringBuilder attributeValue;

	protected XmlWriter(Stream stream, XmlWriterSettings settings) {
		this.stream = stream;
		this.textTarget = null;
		this.settings = settings == null ? new XmlWriterSettings() : settings;
	}

	/** A writer to the stream in the given encoding (the counterpart of XmlTextWriter(Stream, Encoding)). */
	public XmlWriter(Stream stream, com.aspose.email.internal.encoding.Encoding encoding) {
		this(stream, settingsWith(encoding));
	}

	private static XmlWriterSettings settingsWith(com.aspose.email.internal.encoding.Encoding encoding) {
		XmlWriterSettings settings = new XmlWriterSettings();
		if (encoding != null) {
			settings.setEncoding(encoding);
		}
		return settings;
	}

	/**
	 * No bytes are produced for a Writer, so the preamble is marked as done and the declaration
	 * leaves out the encoding attribute.
	 */
	protected XmlWriter(java.io.Writer target, XmlWriterSettings settings) {
		this.stream = null;
		this.textTarget = target;
		this.settings = settings == null ? new XmlWriterSettings() : settings;
		this.preambleDone = true;
	}

	public static XmlWriter create(Stream stream) {
		return new XmlWriter(stream, (XmlWriterSettings) null);
	}

	public static XmlWriter create(Stream stream, XmlWriterSettings settings) {
		return new XmlWriter(stream, settings);
	}

	public static XmlWriter create(java.io.Writer target, XmlWriterSettings settings) {
		return new XmlWriter(target, settings);
	}

	public XmlWriterSettings getSettings() {
		return settings;
	}

	// ---------------------------------------------------------------- document

	public void writeStartDocument() {
		writeDeclaration(null);
	}

	public void writeStartDocument(boolean standalone) {
		writeDeclaration(standalone ? "yes" : "no");
	}

	/**
	 * A null standalone writes no standalone attribute; writeStartDocument(true) gives <?xml
	 * version="1.0" encoding="…" standalone="yes"?> for a stream target.
	 */
	private void writeDeclaration(String standalone) {
		if (declarationDone) {
			return;
		}
		declarationDone = true;
		if (settings.getOmitXmlDeclaration()) {
			return;
		}
		pending.append("<?xml version=\"1.0\"");
		Encoding encoding = settings.getEncoding();
		if (encoding != null && textTarget == null) {
			pending.append(" encoding=\"").append(encoding.getWebName()).append('"');
		}
		if (standalone != null) {
			pending.append(" standalone=\"").append(standalone).append('"');
		}
		pending.append("?>");
	}

	/** Closes every open element. */
	public void writeEndDocument() {
		// Each writeEndElement pops one scope, and popping the last one flushes the buffer.
		while (!scopes.isEmpty()) {
			writeEndElement();
		}
	}

	// ---------------------------------------------------------------- elements

	public void writeStartElement(String name) {
		int colon = name.indexOf(':');
		// A colon at index 0 or none means no prefix; an unbound prefix resolves to null, so no
		// xmlns attribute is added.
		if (colon > 0) {
			String prefix = name.substring(0, colon);
			startElement(prefix, name.substring(colon + 1), lookupNamespace(prefix));
		} else {
			startElement("", name, null);
		}
	}

	public void writeStartElement(String localName, String namespaceUri) {
		// Reuses a prefix already bound to the URI; if none is bound, the element goes into the
		// default namespace and startElement declares xmlns.
		String prefix = namespaceUri == null ? "" : lookupPrefix(namespaceUri);
		startElement(prefix == null ? "" : prefix, localName, namespaceUri);
	}

	public void writeStartElement(String prefix, String localName, String namespaceUri) {
		// Only a null prefix is looked up; an explicit "" forces the default namespace.
		if (prefix == null) {
			prefix = namespaceUri == null ? "" : lookupPrefix(namespaceUri);
			if (prefix == null) {
				prefix = "";
			}
		}
		startElement(prefix, localName, namespaceUri);
	}

	private void startElement(String prefix, String localName, String namespaceUri) {
		checkOpen();
		// At any conformance level other than 1, the first top-level element or node triggers the
		// declaration.
		if (settings.getConformanceLevel() != 1 && scopes.isEmpty()) {
			writeDeclaration(null);
		}
		closeStartTag(false);
		Scope parent = scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
		// A line break precedes the element unless it is the very first output: no parent, nothing
		// buffered and no declaration written.
		indent(scopes.size(), parent != null || pending.length() > 0 || declarationDone && !settings.getOmitXmlDeclaration());
		if (parent != null) {
			// A child counts as element content only if no text came first, so children following
			// text are not indented.
			parent.hasElementContent = parent.hasElementContent || !parent.hasContent;
			parent.hasContent = true;
		}
		Scope scope = new Scope();
		scope.name = prefix.length() == 0 ? localName : prefix + ":" + localName;
		scopes.add(scope);
		pending.append('<').append(scope.name);
		startTagOpen = true;
		if (namespaceUri != null) {
			String bound = lookupNamespace(prefix);
			// Declares only when the URI differs from what the prefix already resolves to.
			// Example: writeStartElement("a", "urn:x") at the root finds no prefix, "" resolves to
			// nothing, so the output is <a xmlns="urn:x".
			if (!namespaceUri.equals(bound == null ? "" : bound)) {
				declare(scope, prefix, namespaceUri);
			}
		}
	}

	/**
	 * Records the binding on the scope and appends the xmlns attribute; callers must make sure the
	 * start tag is still open.
	 */
	private void declare(Scope scope, String prefix, String namespaceUri) {
		scope.bindings.put(prefix, namespaceUri);
		pending.append(' ').append(prefix.length() == 0 ? "xmlns" : "xmlns:" + prefix).append("=\"")
				.append(XmlReader.escape(namespaceUri, true)).append('"');
	}

	private String lookupNamespace(String prefix) {
		if ("xml".equals(prefix)) {
			return "http://www.w3.org/XML/1998/namespace";
		}
		for (int i = scopes.size() - 1; i >= 0; i--) {
			String ns = scopes.get(i).bindings.get(prefix);
			if (ns != null) {
				return ns;
			}
		}
		return null;
	}

	/** The prefix bound to a namespace in the open elements, or null. */
	public String lookupPrefix(String namespaceUri) {
		for (int i = scopes.size() - 1; i >= 0; i--) {
			for (Map.Entry<String, String> e : scopes.get(i).bindings.entrySet()) {
				// The second check skips a prefix that an inner scope rebinds. Example: outer
				// p→urn:a, inner p→urn:b; looking up urn:a finds the outer entry, but p now
				// resolves to urn:b, so the lookup gives null.
				if (e.getValue().equals(namespaceUri) && namespaceUri.equals(lookupNamespace(e.getKey()))) {
					return e.getKey();
				}
			}
		}
		return null;
	}

	public void writeEndElement() {
		endElement(false);
	}

	/** Closes the current element with a separate end tag even when it is empty. */
	public void writeFullEndElement() {
		endElement(true);
	}

	private void endElement(boolean full) {
		checkOpen();
		if (scopes.isEmpty()) {
			throw new InvalidOperationException("There was no XML start tag open.");
		}
		Scope scope = scopes.get(scopes.size() - 1);
		// An empty element with its start tag still open ends as " />"; writeFullEndElement forces
		// ">" followed by "</name>".
		if (startTagOpen && !full) {
			pending.append(" />");
			startTagOpen = false;
		} else {
			closeStartTag(false);
			// The end tag goes on its own indented line only when element content came first.
			if (scope.hasElementContent) {
				indent(scopes.size() - 1, true);
			}
			pending.append("</").append(scope.name).append('>');
		}
		scopes.remove(scopes.size() - 1);
		flushPendingIfRoot();
	}

	public void writeElementString(String localName, String value) {
		writeStartElement(localName);
		// A null value writes an empty element such as <a />.
		if (value != null) {
			writeString(value);
		}
		writeEndElement();
	}

	public void writeElementString(String localName, String namespaceUri, String value) {
		writeStartElement(localName, namespaceUri);
		if (value != null) {
			writeString(value);
		}
		writeEndElement();
	}

	public void writeElementString(String prefix, String localName, String namespaceUri, String value) {
		writeStartElement(prefix, localName, namespaceUri);
		if (value != null) {
			writeString(value);
		}
		writeEndElement();
	}

	// ---------------------------------------------------------------- attributes

	public void writeAttributeString(String name, String value) {
		if (name.startsWith("xmlns")) {
			// A name with ':' at position 5 declares the prefix that follows it; any other name
			// starting with "xmlns" declares the default namespace.
			String prefix = name.length() > 6 && name.charAt(5) == ':' ? name.substring(6) : "";
			writeNamespaceAttribute(prefix, value);
			return;
		}
		int colon = name.indexOf(':');
		if (colon > 0) {
			attribute(name.substring(0, colon), name.substring(colon + 1), null, value);
		} else {
			attribute("", name, null, value);
		}
	}

	public void writeAttributeString(String localName, String namespaceUri, String value) {
		// With no bound prefix the attribute is written unqualified, because attribute declares
		// namespaces only for non-empty prefixes.
		String prefix = namespaceUri == null || namespaceUri.length() == 0 ? "" : lookupPrefix(namespaceUri);
		attribute(prefix == null ? "" : prefix, localName, namespaceUri, value);
	}

	public void writeAttributeString(String prefix, String localName, String namespaceUri, String value) {
		// Accepts "xmlns" as the prefix, or "xmlns" as the local name with a null or empty prefix,
		// as a namespace declaration.
		if ("xmlns".equals(prefix) || prefix == null && "xmlns".equals(localName) || "".equals(prefix) && "xmlns".equals(localName)) {
			writeNamespaceAttribute("xmlns".equals(prefix) ? localName : "", value);
			return;
		}
		if (prefix == null) {
			prefix = namespaceUri == null || namespaceUri.length() == 0 ? "" : lookupPrefix(namespaceUri);
			if (prefix == null) {
				prefix = "";
			}
		}
		attribute(prefix, localName, namespaceUri, value);
	}

	private void writeNamespaceAttribute(String prefix, String namespaceUri) {
		// Only the current tag is checked: repeating a binding there is ignored, a clash there
		// throws, and a child element may rebind the prefix.
		requireStartTag();
		Scope scope = scopes.get(scopes.size() - 1);
		String already = scope.bindings.get(prefix);
		if (already != null) {
			if (already.equals(namespaceUri)) {
				return;
			}
			throw new com.aspose.email.system.exceptions.XmlException("The prefix '" + prefix
					+ "' cannot be redefined within the same start element tag.");
		}
		declare(scope, prefix, namespaceUri == null ? "" : namespaceUri);
	}

	private void attribute(String prefix, String localName, String namespaceUri, String value) {
		requireStartTag();
		// A prefixed attribute declares its namespace on the current element when the prefix is
		// not already bound to that URI.
		if (prefix.length() > 0 && namespaceUri != null && namespaceUri.length() > 0 && !namespaceUri.equals(lookupNamespace(prefix))) {
			declare(scopes.get(scopes.size() - 1), prefix, namespaceUri);
		}
		pending.append(' ').append(prefix.length() == 0 ? localName : prefix + ":" + localName).append("=\"")
				.append(XmlReader.escape(value == null ? "" : value, true)).append('"');
	}

	/**
	 * Later writeString calls are collected into the value; writeEndAttribute escapes the value
	 * and writes it through writeAttributeString.
	 */
	public void writeStartAttribute(String localName) {
		requireStartTag();
		attributeName = localName;
		attributeValue = new StringBuilder();
	}

	public void writeEndAttribute() {
		if (attributeName == null) {
			throw new InvalidOperationException("No attribute is being written.");
		}
		String name = attributeName;
		String value = attributeValue.toString();
		attributeName = null;
		attributeValue = null;
		writeAttributeString(name, value);
	}

	/**
	 * Attributes are allowed only while the start tag is open, that is, before any content or
	 * child element.
	 */
	private void requireStartTag() {
		checkOpen();
		if (!startTagOpen) {
			throw new InvalidOperationException("Token StartAttribute in state Content would result in an invalid XML document.");
		}
	}

	// ---------------------------------------------------------------- content

	public void writeString(String text) {
		if (text == null) {
			return;
		}
		// Inside writeStartAttribute/writeEndAttribute the text is collected unescaped and escaped
		// later as an attribute value.
		if (attributeName != null) {
			attributeValue.append(text);
			return;
		}
		content();
		pending.append(XmlReader.escape(text, false));
	}

	/** Same as {@link #writeString(String)}. */
	public void write(String text) {
		writeString(text);
	}

	public void writeValue(Object value) {
		// Null becomes "", which still closes the start tag, so writeValue(null) followed by
		// writeEndElement gives <a></a>, not <a />.
		writeString(value == null ? "" : String.valueOf(value));
	}

	/** Writes markup as it is. */
	public void writeRaw(String markup) {
		if (markup == null) {
			return;
		}
		content();
		// Appended without escaping and without tracking the namespaces it contains.
		pending.append(markup);
	}

	public void writeCData(String text) {
		content();
		pending.append("<![CDATA[").append(text == null ? "" : text).append("]]>");
	}

	public void writeComment(String text) {
		checkOpen();
		if (settings.getConformanceLevel() != 1 && scopes.isEmpty()) {
			writeDeclaration(null);
		}
		closeStartTag(true);
		// A comment counts as element content, so the parent's end tag goes on its own line.
		markElementContent();
		pending.append("<!--").append(text == null ? "" : text).append("-->");
	}

	public void writeProcessingInstruction(String name, String text) {
		checkOpen();
		if (settings.getConformanceLevel() != 1 && scopes.isEmpty()) {
			writeDeclaration(null);
		}
		// Unlike writeComment, this does not mark the element as having content.
		closeStartTag(true);
		pending.append("<?").append(name);
		if (text != null && text.length() > 0) {
			pending.append(' ').append(text);
		}
		pending.append("?>");
	}

	public void writeWhitespace(String ws) {
		content();
		pending.append(ws == null ? "" : ws);
	}

	public void writeBase64(byte[] buffer, int index, int count) {
		// new byte[count] throws on a negative count, and arraycopy throws when index+count runs
		// past the buffer; the Base64 text is then written as ordinary escaped text.
		byte[] part = new byte[count];
		System.arraycopy(buffer, index, part, 0, count);
		writeString(java.util.Base64.getEncoder().encodeToString(part));
	}

	/** Copies the current node of a reader (an element with all its content) to this writer. */
	public void writeNode(XmlReader reader, boolean defattr) {
		// The reader's outer XML is inserted raw, so its namespace declarations are not recorded
		// in this writer's scopes.
		writeRaw(reader.readOuterXml());
	}

	private void content() {
		checkOpen();
		// Text closes any open start tag, which is why attributes are refused after content.
		closeStartTag(false);
		if (!scopes.isEmpty()) {
			scopes.get(scopes.size() - 1).hasContent = true;
		}
	}

	private void markElementContent() {
		if (!scopes.isEmpty()) {
			Scope s = scopes.get(scopes.size() - 1);
			s.hasContent = true;
			s.hasElementContent = true;
		}
	}

	private void closeStartTag(boolean elementContent) {
		if (startTagOpen) {
			pending.append('>');
			startTagOpen = false;
		}
	}

	/**
	 * Writes level copies of the indent string. Example: depth 2 with "  " gives a new line and
	 * four spaces. Nothing is written when the enclosing element began with text.
	 */
	private void indent(int level, boolean newLine) {
		if (!settings.getIndent()) {
			return;
		}
		if (!scopes.isEmpty()) {
			Scope parent = scopes.get(scopes.size() - 1);
			if (parent.hasContent && !parent.hasElementContent) {
				return;
			}
		}
		if (newLine) {
			pending.append(settings.getNewLineChars());
		}
		for (int i = 0; i < level; i++) {
			pending.append(settings.getIndentChars());
		}
	}

	private void checkOpen() {
		if (closed) {
			throw new InvalidOperationException("The Writer is closed or in error state.");
		}
	}

	private void flushPendingIfRoot() {
		if (scopes.isEmpty()) {
			flush();
		}
	}

	/** Writes what is buffered to the target. */
	public void flush() {
		// With a stream, the first flush runs even with nothing buffered, so the preamble is
		// written exactly once.
		if (pending.length() == 0 && preambleDone) {
			return;
		}
		String text = pending.toString();
		pending.setLength(0);
		if (textTarget != null) {
			try {
				textTarget.write(text);
				textTarget.flush();
			} catch (java.io.IOException e) {
				throw new com.aspose.email.system.exceptions.IOException(e.getMessage());
			}
			return;
		}
		Encoding encoding = settings.getEncoding();
		if (!preambleDone) {
			preambleDone = true;
			// The preamble always precedes the first text bytes.
			byte[] preamble = encoding.getPreamble();
			if (preamble != null && preamble.length > 0) {
				stream.write(preamble, 0, preamble.length);
			}
		}
		if (text.length() > 0) {
			byte[] bytes = encoding.getBytes(text);
			stream.write(bytes, 0, bytes.length);
		}
		stream.flush();
	}

	/** Closes the open elements, writes everything out and ends the writer. */
	public void close() {
		if (closed) {
			return;
		}
		// Open elements are ended before the final flush; closed is set only afterward, because
		// writeEndDocument and flush still call checkOpen.
		if (startTagOpen || !scopes.isEmpty()) {
			writeEndDocument();
		}
		flush();
		closed = true;
		// The underlying stream or Writer is closed only when the settings ask for it.
		if (settings.getCloseOutput()) {
			if (stream != null) {
				stream.close();
			} else {
				try {
					textTarget.close();
				} catch (java.io.IOException e) {
					throw new com.aspose.email.system.exceptions.IOException(e.getMessage());
				}
			}
		}
	}

	/**
	 * Same as close; a second call does nothing.
	 */
	public void dispose() {
		close();
	}
}
