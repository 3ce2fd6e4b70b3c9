package com.aspose.email.internal.xml;

import com.aspose.email.internal.io.TextReader;
import com.aspose.email.system.exceptions.XmlException;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * An event-driven XML parser: {@link #process} reads a document and reports its start and end,
 * elements, attributes, text and comments to a {@link Handler}. Document type declarations are
 * skipped and no external entity is fetched.
 */
public class XmlParser {
	/** Receives the parse events. */
	public interface Handler {
		void onStart(XmlParser parser);

		void onEnd(XmlParser parser);

		void onElementStart(String name, Attributes attributes);

		void onElementEnd(String name);

		void onAttribute(String name, String value);

		void onText(String text);

		void onComment(String text);
	}

	/** The attributes of an element, in document order. */
	public static class Attributes {
		private final List<String> names = new ArrayList<String>();
		private final List<String> values = new ArrayList<String>();

		void add(String name, String value) {
			names.add(name);
			values.add(value);
		}

		public int getLength() {
			return names.size();
		}

		public String getName(int index) {
			return names.get(index);
		}

		public String getValue(int index) {
			return values.get(index);
		}

		/** The value of the named attribute, or null. */
		public String getValue(String name) {
			int i = names.indexOf(name);
			return i < 0 ? null : values.get(i);
		}
	}

	private int depth;

	/** Nesting depth of the element being reported (0 outside the document element). */
	public int getDepth() {
		return depth;
	}

	/** Reads the whole text and reports it to the handler. */
	public void process(TextReader reader, Handler handler) {
		process(reader.readToEnd(), handler);
	}

	public void process(String xml, Handler handler) {
		XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		XMLStreamReader sr = null;
		depth = 0;
		try {
			sr = factory.createXMLStreamReader(new StringReader(xml));
			handler.onStart(this);
			while (sr.hasNext()) {
				switch (sr.next()) {
					case XMLStreamConstants.START_ELEMENT: {
						depth++;
						String name = qualified(sr.getPrefix(), sr.getLocalName());
						Attributes attributes = new Attributes();
						for (int i = 0; i < sr.getAttributeCount(); i++) {
							attributes.add(qualified(sr.getAttributePrefix(i), sr.getAttributeLocalName(i)), sr.getAttributeValue(i));
						}
						handler.onElementStart(name, attributes);
						for (int i = 0; i < attributes.getLength(); i++) {
							handler.onAttribute(attributes.getName(i), attributes.getValue(i));
						}
						break;
					}
					case XMLStreamConstants.END_ELEMENT:
						handler.onElementEnd(qualified(sr.getPrefix(), sr.getLocalName()));
						depth--;
						break;
					case XMLStreamConstants.CHARACTERS:
					case XMLStreamConstants.CDATA:
						if (!sr.isWhiteSpace()) {
							handler.onText(sr.getText());
						}
						break;
					case XMLStreamConstants.COMMENT:
						handler.onComment(sr.getText());
						break;
					default:
						break;
				}
			}
			handler.onEnd(this);
		} catch (XMLStreamException e) {
			throw new XmlException(e.getMessage(), e);
		} finally {
			if (sr != null) {
				try {
					sr.close();
				} catch (XMLStreamException ignored) {
					// the text is read to its end already
				}
			}
		}
	}

	private static String qualified(String prefix, String localName) {
		return prefix == null || prefix.length() == 0 ? localName : prefix + ":" + localName;
	}
}
