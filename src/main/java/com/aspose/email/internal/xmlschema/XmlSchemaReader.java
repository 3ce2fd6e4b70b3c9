package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.xml.XmlReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Walks the elements of a schema document for the components' read methods: it stops only on
 * start and end elements in the XML Schema namespace (elements of other namespaces are skipped),
 * keeps the namespace declarations in scope for resolving prefixed names, and reports elements
 * that are out of place to the validation handler.
 */
public class XmlSchemaReader
{
    private static final String XMLNS_URI = "http://www.w3.org/2000/xmlns/";

    private final XmlReader reader;
    private final ValidationHandler handler;
    private final Deque<java.util.Map<String, String>> declarations = new ArrayDeque<java.util.Map<String, String>>();
    private boolean afterSkip;

    public XmlSchemaReader(XmlReader reader, ValidationHandler handler)
    {
        this.reader = reader;
        this.handler = handler;
        if (reader.getNodeType() == XmlReader.ELEMENT)
        {
            pushDeclarations();
        }
    }

    public boolean moveToElement()
    {
        return reader.moveToElement();
    }

    public boolean moveToNextAttribute()
    {
        return reader.moveToNextAttribute();
    }

    public String getNamespaceURI()
    {
        return reader.getNamespaceURI();
    }

    public String getLocalName()
    {
        return reader.getLocalName();
    }

    public String getName()
    {
        return reader.getName();
    }

    public String getPrefix()
    {
        return reader.getPrefix();
    }

    public String getValue()
    {
        return reader.getValue();
    }

    public int getNodeType()
    {
        return reader.getNodeType();
    }

    public boolean isEmptyElement()
    {
        return reader.isEmptyElement();
    }

    /** The parser gives no positions, so line numbers are 0 (unknown). */
    public int getLineNumber()
    {
        return 0;
    }

    public int getLinePosition()
    {
        return 0;
    }

    /** The document has no known location. */
    public String getSourceUri()
    {
        return "";
    }

    public String readOuterXml()
    {
        reader.moveToElement();
        leaveScope();
        String xml = reader.readOuterXml();
        afterSkip = true;
        return xml;
    }

    /** Moves past the current element and its content. */
    public void skip()
    {
        reader.moveToElement();
        leaveScope();
        reader.skip();
        afterSkip = true;
    }

    /**
     * Moves to the next start or end element in the XML Schema namespace.
     *
     * @return false at the end of the document
     */
    public boolean readNextElement()
    {
        reader.moveToElement();
        if (reader.getNodeType() == XmlReader.END_ELEMENT && !afterSkip && !declarations.isEmpty())
        {
            declarations.pop();
        }
        boolean stay = afterSkip;
        afterSkip = false;
        while (stay ? !reader.isEOF() : reader.read())
        {
            stay = false;
            int type = reader.getNodeType();
            if (type != XmlReader.ELEMENT && type != XmlReader.END_ELEMENT)
            {
                continue;
            }
            if (!XmlSchemaNames.NAMESPACE.equals(reader.getNamespaceURI()))
            {
                if (type == XmlReader.ELEMENT)
                {
                    reader.skip();
                    stay = true;
                }
                continue;
            }
            if (type == XmlReader.ELEMENT && !reader.isEmptyElement())
            {
                pushDeclarations();
            }
            return true;
        }
        return false;
    }

    /** Reports the current element as not allowed where it stands, and skips it. */
    public void raiseInvalidElementError()
    {
        String message = "Element " + reader.getName() + " is invalid in this context.";
        if (handler == null)
        {
            throw new com.aspose.email.system.exceptions.XmlException(message);
        }
        handler.handle(null, message, null);
        skip();
    }

    /** The namespace URI bound to the prefix ("" for the default namespace), or null. */
    public String lookupNamespace(String prefix)
    {
        String key = prefix == null ? "" : prefix;
        if ("xml".equals(key))
        {
            return "http://www.w3.org/XML/1998/namespace";
        }
        String own = reader.getNodeType() == XmlReader.ATTRIBUTE || reader.getNodeType() == XmlReader.ELEMENT
                ? reader.getAttribute(key.length() == 0 ? "xmlns" : key, XMLNS_URI) : null;
        if (own != null)
        {
            return own;
        }
        for (java.util.Map<String, String> scope : declarations)
        {
            if (scope.containsKey(key))
            {
                return scope.get(key);
            }
        }
        return null;
    }

    /**
     * Drops the declarations of the element the reader is on when its content is about to be
     * passed over (its end element will not be returned).
     */
    private void leaveScope()
    {
        if (reader.getNodeType() == XmlReader.ELEMENT && !reader.isEmptyElement() && !declarations.isEmpty())
        {
            declarations.pop();
        }
    }

    private void pushDeclarations()
    {
        java.util.Map<String, String> scope = new java.util.HashMap<String, String>();
        for (int i = 0; i < reader.getAttributeCount(); i++)
        {
            reader.moveToAttribute(i);
            if (XMLNS_URI.equals(reader.getNamespaceURI()))
            {
                scope.put("xmlns".equals(reader.getName()) ? "" : reader.getLocalName(), reader.getValue());
            }
        }
        reader.moveToElement();
        declarations.push(scope);
    }
}
