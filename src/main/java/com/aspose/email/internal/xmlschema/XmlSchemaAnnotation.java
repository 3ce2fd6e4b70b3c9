/*
 * Parses an xs:annotation element from an XmlSchemaReader into an object holding its id, source
 * position, foreign attributes and the raw markup of each appinfo or documentation child. The
 * static read checks the element's name, walks its attributes, then walks its children until the
 * loop ends. Problems go through the static error helper, which throws XmlException when no
 * handler is given, so without a handler the first problem ends the read.
 */
package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.contracts.StringFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * An xs:annotation: its appinfo and documentation children, kept as their markup.
 */
public class XmlSchemaAnnotation extends XmlSchemaObject
{
    private String id;
    private final List<String> items = new ArrayList<String>();

    public String getId()
    {
        return id;
    }

    public void setId(String value)
    {
        id = value;
    }

    /** The markup of each appinfo and documentation child, in document order. */
    public List<String> getItems()
    {
        // The list itself is returned, so a caller's changes alter the annotation.
        return items;
    }

    /**
     * Reads an 'annotation' element.
     *
     * @return the annotation; null when the reader is not on an annotation
     */
    static XmlSchemaAnnotation read(XmlSchemaReader reader, ValidationHandler validationHandler)
    {
        XmlSchemaAnnotation annotation = new XmlSchemaAnnotation();
        reader.moveToElement();
        // On a wrong element the whole element is skipped and null is returned, so the caller's
        // loop goes on at what follows it.
        if (!XmlSchemaNames.NAMESPACE.equals(reader.getNamespaceURI()) || !"annotation".equals(reader.getLocalName()))
        {
            error(validationHandler,
                    StringFormatter.concat(new String[]{"Should not happen :1: XmlSchemaAnnotation.Read, name=", reader.getName()}),
                    null);
            reader.skip();
            return null;
        }

        annotation.setLineNumber(reader.getLineNumber());
        annotation.setLinePosition(reader.getLinePosition());
        annotation.setSourceUri(reader.getSourceUri());

        while (reader.moveToNextAttribute())
        {
            String name = reader.getName();
            String ns = reader.getNamespaceURI();
            if ("id".equals(name))
            {
                annotation.setId(reader.getValue());
                continue;
            }
            // The id attribute is matched by name before this check. An unprefixed attribute other
            // than xmlns, or any attribute in the XML Schema namespace, is reported and dropped.
            // The rest, such as prefixed namespace declarations or foreign attributes, are kept as
            // unhandled.
            if ("".equals(ns) && !"xmlns".equals(name) || XmlSchemaNames.NAMESPACE.equals(ns))
            {
                error(validationHandler, StringFormatter.concat(new String[]{reader.getName(), " is not a valid attribute for annotation"}), null);
                continue;
            }
            XmlSchemaUtil.readUnhandledAttribute(reader, annotation);
        }

        reader.moveToElement();
        if (reader.isEmptyElement())
        {
            return annotation;
        }

        while (reader.readNextElement())
        {
            // A node of type 15 stops the loop; if its local name is not annotation, that is
            // reported, but reading still stops.
            if (reader.getNodeType() == 15)
            {
                if (!"annotation".equals(reader.getLocalName()))
                {
                    error(validationHandler,
                            StringFormatter.concat(new String[]{"Should not happen :2: XmlSchemaAnnotation.Read, name=", reader.getName()}),
                            null);
                }
                break;
            }
            if ("appinfo".equals(reader.getLocalName()) || "documentation".equals(reader.getLocalName()))
            {
                // readOuterXml leaves the reader past the child and flags it, so the next
                // readNextElement does not pass over the following sibling.
                annotation.items.add(reader.readOuterXml());
                continue;
            }
            reader.raiseInvalidElementError();
        }
        return annotation;
    }
}
