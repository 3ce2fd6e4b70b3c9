package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.xml.XmlWriter;
import com.aspose.email.internal.xml.XmlWriterSettings;
import com.aspose.email.system.io.Stream;

/**
 * The XML writer that query and schema nodes are written to: an {@link XmlWriter} with the visit
 * calls those nodes make.
 */
public class NodeVisitor extends XmlWriter {
	protected NodeVisitor(Stream stream, XmlWriterSettings settings) {
		super(stream, settings);
	}

	public static NodeVisitor create(Stream stream) {
		return new NodeVisitor(stream, null);
	}

	public static NodeVisitor create(Stream stream, XmlWriterSettings settings) {
		return new NodeVisitor(stream, settings);
	}

	/** Writes an attribute of the element being started. */
	public void visitAttribute(String name, String value) {
		writeAttributeString(name, value);
	}

	/** Copies markup (a node's inner XML) into the output. */
	public void visitNode(String markup) {
		writeRaw(markup);
	}

	/** Writes a whole element: its name, its text, its prefix and its namespace. */
	public void visitElement(String localName, String value, String prefix, String namespaceUri) {
		writeElementString(prefix, localName, namespaceUri, value);
	}
}
