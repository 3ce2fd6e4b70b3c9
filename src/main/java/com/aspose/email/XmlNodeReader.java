/*
 * Reads an XML stream one node at a time through an XmlReader that skips comments, processing
 * instructions and whitespace, prohibits DTDs and sets no resolver. The check methods advance one
 * node and then throw AutodiscoverException unless the new node has the expected type and name.
 * The is methods test the current node without moving. An int prefix of 0 means names are matched
 * without a namespace. Otherwise EwsUtilities maps it to a prefix and a namespace URI.
 * getNamespace returns the reader's prefix and getNodeValue its namespace URI, and the matching
 * code relies on this.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class XmlNodeReader
{
	private final com.aspose.email.internal.xml.XmlReader reader;
	
	public XmlNodeReader(Stream stream)
	{
		// Fails at once on a null stream instead of on the first read.
		Arguments.requireNonNull(stream, StringDecoder.decode(new byte[] {}));
		reader = createReader(stream);
	}
	
	/**
	 * Protected so a subclass can build the reader differently. Normalization is turned off on the
	 * text reader before it is wrapped.
	 */
	protected com.aspose.email.internal.xml.XmlReader createReader(Stream stream)
	{
		com.aspose.email.internal.xml.XmlReaderSettings settings;
		(settings = new com.aspose.email.internal.xml.XmlReaderSettings()).setConformanceLevel(0);
		(settings).setIgnoreComments(true);
		(settings).setIgnoreProcessingInstructions(true);
		(settings).setIgnoreWhitespace(true);
		(settings).setXmlResolver(null);
		
		com.aspose.email.internal.xml.XmlTextReader textReader = createTextReader(stream);
		
		(textReader).setNormalization(false);
		return com.aspose.email.internal.xml.XmlReader.create(textReader, settings);
	}

	/**
	 * Static, so it builds a DTD-prohibiting text reader that has no resolver without needing an
	 * instance.
	 */
	static com.aspose.email.internal.xml.XmlTextReader createTextReader(Stream stream)
	{
		com.aspose.email.internal.xml.XmlTextReader reader;
		(reader = new com.aspose.email.internal.xml.XmlTextReader(stream)).setProhibitDtd(true);
		(reader).setXmlResolver((com.aspose.email.internal.xml.XmlResolver) null);
		return reader;
	}

	/**
	 * A null or empty prefix gives the bare local name; "t" and "Item" give "t:Item", which is
	 * compared with the reader's qualified name.
	 */
	private static String qualifyName(String prefix, String localName)
	{
		return com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(prefix)?localName :com.aspose.email.internal.contracts.StringFormatter.concat(new String[] {prefix, ":", localName});
	}

	/**
	 * Advances one node, then requires the expected type, the same local name and the namespace
	 * URI that EwsUtilities maps to prefix. A prefix of 0 matches only nodes with an empty prefix.
	 */
	private void checkElementNode(int prefix, String localName, int expectedType)
	{
		if (prefix == 0)
		{
			checkElementNodeByName(com.aspose.email.internal.contracts.StringFormatter.EMPTY, localName, expectedType);
			return;
		}
		
		checkNodeType(expectedType);
		if (com.aspose.email.internal.contracts.StringFormatter.areEqual(getLocalName(), localName) && com.aspose.email.internal.contracts.StringFormatter.areEqual(getNodeValue(), EwsUtilities.getNamespaceUri(prefix)))
			return ;
		
		throw new AutodiscoverException(com.aspose.email.internal.contracts.StringFormatter.format("An element node '{0}:{1}' of the type {2} was expected, but node '{3}' of type {4} was found.", new Object[] {EwsUtilities.getPrefix(prefix), localName, com.aspose.email.internal.types.TypeCast.boxInt(expectedType), reader.getName(), com.aspose.email.internal.types.TypeCast.boxInt(getNodeType())}));
	}

	/**
	 * namespace is compared with the node's prefix (getNamespace), not with its URI.
	 */
	private void checkElementNodeByName(String namespace, String localName, int expectedType)
	{
		checkNodeType(expectedType);
		if (com.aspose.email.internal.contracts.StringFormatter.areEqual(getLocalName(), localName) && com.aspose.email.internal.contracts.StringFormatter.areEqual(getNamespace(), namespace))
			return ;
		
		throw new AutodiscoverException(com.aspose.email.internal.contracts.StringFormatter.format("An element node '{0}:{1}' of the type {2} was expected, but node '{3}' of type {4} was found.", new Object[] {namespace, localName, com.aspose.email.internal.types.TypeCast.boxInt(expectedType), reader.getName(), com.aspose.email.internal.types.TypeCast.boxInt(getNodeType())}));
	}

	private int nodeType = 0;
	/**
	 * Unlike read, reaching the end of the document throws instead of returning false.
	 */
	public final void advance()
	{
		nodeType = reader.getNodeType();
		boolean hasNode;
		
		if (! (hasNode = reader.read()))
			throw new AutodiscoverException("The XML document ended unexpectedly.");
	}

	/**
	 * The node is consumed before the type is tested, so a failed check has already moved the
	 * reader.
	 */
	public final void checkNodeType(int expectedType)
	{
		advance();
		if (getNodeType() != expectedType)
			throw new AutodiscoverException(com.aspose.email.internal.contracts.StringFormatter.format("The expected XML node type was {0}, but the actual type is {1}.", new Object[] {com.aspose.email.internal.types.TypeCast.boxInt(expectedType), com.aspose.email.internal.types.TypeCast.boxInt(getNodeType())}));
	}

	/**
	 * With prefix 0 the attribute is looked up by name alone; otherwise it is looked up by local
	 * name and the mapped namespace URI.
	 */
	public final String getAttributeValue(int prefix, String localName)
	{
		if (prefix == 0)
			return getAttributeByName(localName);
		
		return reader.getAttribute(localName, EwsUtilities.getNamespaceUri(prefix));
	}

	public final String getAttributeByName(String name)
	{
		Arguments.requireNonNull(name, StringDecoder.decode(new byte[] {}));
		
		return reader.getAttribute(name);
	}

	/**
	 * Advances and requires the named start element unless the reader is already on it. An empty
	 * element such as <a/> gives null; <a>x</a> gives "x".
	 */
	public final String readOptionalString(String namespace, String localName)
	{
		if (!isStartElementByName(namespace, localName))
		{
			checkStartElementByName(namespace, localName);
		}
		
		String result = null;
		if (!hasMoreNodes())
			result = readText();
		
		return result;
	}

	/**
	 * Reads the element the reader is already on, using that element's own prefix and name, so no
	 * advance happens first.
	 */
	public final String readElementString()
	{
		requireStartElement();
		return readOptionalString(getNamespace(), getLocalName());
	}

    /**
     * Returns null for an empty element; otherwise it parses the text content into type through
     * EwsUtilities.parseValue.
     */
    public final Object readOptionalObject(Class type)
    {
        requireStartElement();

        Object result = null;
        if (!hasMoreNodes())
        {
            result = readObject(type);
        }

        return result;
    }
	
	public final String readText()
	{
		return reader.readElementContentAsString();
	}

    /**
     * Reads the element's text, then EwsUtilities parses it into the requested type.
     */
    public final Object readObject(Class type)
    {
        return EwsUtilities.parseValue(readText(), type);
    }

	public final void checkStartElementByName(String namespace, String localName)
	{
		// 1 is the element node type
		checkElementNodeByName(namespace, localName, 1);
	}

	public final void checkStartElementOfType(int prefix, String localName)
	{
		// Expects a start element, node type 1.
		checkElementNode(prefix, localName, 1);
	}

	public final void checkEndElementOfType(int prefix, String localName)
	{
		// 15 is the end element node type
		checkElementNode(prefix, localName, 15);
	}

	/**
	 * Matches on the qualified name, so "t:Item" does not match "Item" when the prefix is empty.
	 */
	public final boolean isStartElementByName(String namespace, String localName)
	{
		String xName = qualifyName(namespace, localName);
		if (getNodeType() == 1 && com.aspose.email.internal.contracts.StringFormatter.areEqual(reader.getName(), xName))
			return true;
		
		return false;
	}

	/**
	 * The local name and start-element type must match, plus either the mapped prefix string or
	 * the mapped namespace URI; one of the two is enough.
	 */
	public final boolean isStartElementOfType(int prefix, String localName)
	{
		if (com.aspose.email.internal.contracts.StringFormatter.areEqual(getLocalName(), localName) && isStartElement() && (com.aspose.email.internal.contracts.StringFormatter.areEqual(getNamespace(), EwsUtilities.getPrefix(prefix)) || com.aspose.email.internal.contracts.StringFormatter.areEqual(getNodeValue(), EwsUtilities.getNamespaceUri(prefix))))
			return true;
		
		return false;
	}

	public final boolean isStartElement()
	{
		if (getNodeType() == 1)
			return true;
		
		return false;
	}

	public final boolean isEndElementByName(String namespace, String localName)
	{
		String xName = qualifyName(namespace, localName);
		if (getNodeType() == 15 && com.aspose.email.internal.contracts.StringFormatter.areEqual(reader.getName(), xName))
			return true;
		
		return false;
	}

	public final boolean isEndElementOfType(int prefix, String localName)
	{
		// The same rule as isStartElementOfType, applied to end elements, node type 15.
		if (com.aspose.email.internal.contracts.StringFormatter.areEqual(getLocalName(), localName) && getNodeType() == 15 && (com.aspose.email.internal.contracts.StringFormatter.areEqual(getNamespace(), EwsUtilities.getPrefix(prefix)) || com.aspose.email.internal.contracts.StringFormatter.areEqual(getNodeValue(), EwsUtilities.getNamespaceUri(prefix))))
			return true;
		
		return false;
	}

	/**
	 * Returns at once if the reader is already on the named end element. Otherwise it advances to
	 * the named start element if needed and, unless that element is empty, advances until an end
	 * element with the same qualified name. An empty element leaves the reader on it, and an early
	 * end of the document throws from advance.
	 */
	public final void skipToEndElement(String namespace, String localName)
	{
		if (isEndElementByName(namespace, localName))
			return ;
		
		if (! isStartElementByName(namespace, localName))
			checkStartElementByName(namespace, localName);
		
		if (!hasMoreNodes())
		{
			while (true)
			{
				advance();
				if (isEndElementByName(namespace, localName))
					break;
			}
		}
	}

	/**
	 * Uses the current node's own prefix and local name as the target.
	 */
	public final void skipElement()
	{
		skipToEndElement(getNamespace(), getLocalName());
	}

	public final void requireStartElement()
	{
		if (getNodeType() != 1)
			throw new AutodiscoverException(com.aspose.email.internal.contracts.StringFormatter.format("The start element was expected, but node '{0}' of type {1} was found.", new Object[] {reader.getName(), com.aspose.email.internal.types.TypeCast.boxInt(getNodeType())}));
	}

	/**
	 * Returns the inner XML of the current element as a string and throws unless the reader is on
	 * a start element.
	 */
	public final String readContentString()
	{
		if (!isStartElement())
			throw new AutodiscoverException("The current position is not the start of an element.");
		
		return reader.readInnerXml();
	}

	/**
	 * True for an empty element such as <x/>, so callers read content only when it returns false.
	 */
	public final boolean hasMoreNodes()
	{
		return reader.isEmptyElement();
	}

	public final String getLocalName()
	{
		return reader.getLocalName();
	}
	
	/**
	 * Returns the node's prefix, which the ByName methods compare as their namespace argument.
	 */
	public final String getNamespace()
	{
		return reader.getPrefix();
	}
	
	/**
	 * Returns the node's namespace URI, which the OfType methods compare with
	 * EwsUtilities.getNamespaceUri.
	 */
	public final String getNodeValue()
	{
		return reader.getNamespaceUri();
	}
	
	/**
	 * Reads the type from the reader each time; the nodeType field is not used here.
	 */
	public final int getNodeType()
	{
		return reader.getNodeType();
	}

	/** Gets the depth of the current node in the document. */
	public final int getDepth()
	{
		return reader.getDepth();
	}

	/** Gets the qualified name of the current node. */
	public final String getName()
	{
		return reader.getName();
	}

	/** Moves to the next node; false at the end of the document. */
	public final boolean read()
	{
		return reader.read();
	}
}
