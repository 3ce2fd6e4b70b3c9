/*
 * Reads and checks the selector or field child of an identity constraint. read confirms the reader
 * sits on the expected element in the schema namespace, records where it was read from, and takes
 * id and xpath from the attributes. It rejects unqualified and schema-namespace attributes and
 * keeps the rest through XmlSchemaUtil.readUnhandledAttribute, then accepts at most one annotation
 * child. validate later reports a missing or blank xpath.
 */
package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.contracts.StringFormatter;

/**
 * The selector or a field of an identity constraint: an id and its restricted XPath expression.
 */
public class XmlSchemaXPath extends XmlSchemaAnnotated
{
    private String xpath;

    public String getXPath()
    {
        return xpath;
    }

    public void setXPath(String value)
    {
        xpath = value;
    }

    @Override
    int validate(ValidationHandler h, SchemaContext context)
    {
        // count starts from zero on each call, so the value returned belongs to this check alone;
        // an xpath that is null or only white space is reported.
        count = 0;
        if (xpath == null || xpath.trim().length() == 0)
        {
            error(h, "xpath must be present");
        }
        return count;
    }

    /**
     * Reads a 'selector' or 'field' element.
     *
     * @param name the element name expected, "selector" or "field"
     * @return the read expression; null when the reader is not on such an element
     */
    static XmlSchemaXPath read(XmlSchemaReader reader, ValidationHandler validationHandler, String name)
    {
        XmlSchemaXPath path = new XmlSchemaXPath();
        // If the reader was left on an attribute, this brings it back to the element so its
        // namespace and local name can be tested.
        reader.moveToElement();
        if (!XmlSchemaNames.NAMESPACE.equals(reader.getNamespaceURI()) || !name.equals(reader.getLocalName()))
        {
            error(validationHandler,
                    StringFormatter.concat(new String[]{"Should not happen :1: XmlSchemaXPath.Read, name=", reader.getName()}),
                    null);
            // The unexpected element is skipped so the caller's reader moves past it, and null
            // tells the caller nothing was read.
            reader.skip();
            return null;
        }

        path.setLineNumber(reader.getLineNumber());
        path.setLinePosition(reader.getLinePosition());
        path.setSourceUri(reader.getSourceUri());

        while (reader.moveToNextAttribute())
        {
            String attrName = reader.getName();
            String ns = reader.getNamespaceURI();
            if ("id".equals(attrName))
            {
                path.setId(reader.getValue());
                continue;
            }
            if ("xpath".equals(attrName))
            {
                path.xpath = reader.getValue();
                continue;
            }
            // && binds tighter than ||, so this rejects an attribute with no namespace (other than
            // a plain xmlns) or one in the schema namespace; a plain xmlns falls through and
            // becomes the default namespace entry.
            if ("".equals(ns) && !"xmlns".equals(attrName) || XmlSchemaNames.NAMESPACE.equals(ns))
            {
                error(validationHandler, StringFormatter.concat(new String[]{reader.getName(), " is not a valid attribute for ", name}), null);
                continue;
            }
            XmlSchemaUtil.readUnhandledAttribute(reader, path);
        }

        // Back on the element after the attribute walk, so isEmptyElement describes the element
        // and not the last attribute.
        reader.moveToElement();
        if (reader.isEmptyElement())
        {
            return path;
        }

        // level becomes 2 once an annotation is read, so a second annotation fails the test and is
        // reported as an invalid element.
        int level = 1;
        while (reader.readNextElement())
        {
            // A node of type 15 always ends the loop; a local name other than the expected one is
            // reported, but reading still stops here.
            if (reader.getNodeType() == 15)
            {
                if (!name.equals(reader.getLocalName()))
                {
                    error(validationHandler,
                            StringFormatter.concat(new String[]{"Should not happen :2: XmlSchemaXPath.Read, name=", reader.getName()}),
                            null);
                }
                break;
            }
            if (level <= 1 && "annotation".equals(reader.getLocalName()))
            {
                level = 2;
                XmlSchemaAnnotation annotation = XmlSchemaAnnotation.read(reader, validationHandler);
                if (annotation != null)
                    path.setAnnotation(annotation);
                continue;
            }
            reader.raiseInvalidElementError();
        }
        return path;
    }
}
