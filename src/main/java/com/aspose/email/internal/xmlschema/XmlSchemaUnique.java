/*
 * Represents an XML Schema unique identity constraint and parses it from a schema reader. read
 * copies the id, name and position, then reads children in a fixed order: an optional annotation,
 * a selector, then fields, which it adds to the inherited field list. validate defers entirely to
 * the identity constraint base class. compile does no work of its own and only returns the count
 * already held.
 */
package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.contracts.StringFormatter;

///// <summary>
///// Represents the W3C XML Schema unique element.
///// </summary>
public class XmlSchemaUnique extends XmlSchemaIdentityConstraint
{
    /**
     * All checks come from the identity constraint base class; this type adds none.
     */
    @Override
    int validate(ValidationHandler h, SchemaContext context)
    {
        return super.validate(h, context);
    }

    /**
     * Returns the error total already held in count without resolving anything.
     */
    @Override
    int compile(ValidationHandler h, SchemaContext context)
    {
        return super.count;
    }

    /// <summary>
    /// Reads an XML Schema 'unique' element.
    /// </summary>
    /// <param name="reader">An XmlReader instance from which to read the schema 'unique' element.</param>
    /// <param name="validationHandler">A validation handler instance.</param>
    /// <returns>An XmlSchemaUnique instance on successful parsing; null on failure.</returns>
    static XmlSchemaUnique read(XmlSchemaReader reader, ValidationHandler validationHandler)
    {
        XmlSchemaUnique unique = new XmlSchemaUnique();

        reader.moveToElement();

        // When the reader is not on an XSD unique element, the problem is reported, the element is
        // skipped and null is returned.
        if (!"http://www.w3.org/2001/XMLSchema".equals(reader.getNamespaceURI()) || !"unique".equals(reader.getLocalName()))
        {
            error(validationHandler,
                    StringFormatter.concat(new String[]{"Should not happen :1: XmlSchemaUnique.Read, name=", reader.getName()}),
                    null);
            reader.skip();
            return null;
        }

        unique.setLineNumber(reader.getLineNumber());
        unique.setLinePosition(reader.getLinePosition());
        unique.setSourceUri(reader.getSourceUri());

        while (reader.moveToNextAttribute())
        {
            String name = reader.getName();
            String ns = reader.getNamespaceURI();

            if ("id".equals(name))
            {
                unique.setId(reader.getValue());

                continue;
            }

            if ("name".equals(name))
            {
                unique.setName(reader.getValue());
                continue;
            }

            // Because && binds before ||, this rejects any other unprefixed attribute except
            // xmlns, and any XSD-namespace attribute; the rest are kept as unhandled attributes.
            if ("".equals(ns) && !"xmlns".equals(name) || "http://www.w3.org/2001/XMLSchema".equals(ns))
            {
                error(validationHandler,
                        StringFormatter.concat(new String[]{reader.getName(), " is not a valid attribute for unique"}),
                        null);
                continue;
            }

            XmlSchemaUtil.readUnhandledAttribute(reader, unique);
        }

        reader.moveToElement();

        if (reader.isEmptyElement())
        {
            //empty element
            return unique;
        }

        // level orders the children. An annotation is accepted only first. A selector is accepted
        // only before any field; once level reaches 3, a second selector is rejected. Any number
        // of fields may follow, and reading a field also rules out a later annotation or selector.
        int level = 1;//1-init,2-annotation,3-selector or field
        while (reader.readNextElement())
        {
            // 15: end element
            if (reader.getNodeType() == 15)
            {
                if (!"unique".equals(reader.getLocalName()))
                {
                    error(validationHandler,
                            StringFormatter.concat(new String[]{"Should not happen :2: XmlSchemaUnion.Read, name=", reader.getName()}),
                            null);
                }
                break;
            }

            if (level <= 1 && "annotation".equals(reader.getLocalName()))
            {
                level = 2;

                XmlSchemaAnnotation annotation = XmlSchemaAnnotation.read(reader, validationHandler);
                if (annotation != null)
                    unique.setAnnotation(annotation);
                continue;
            }

            if (level <= 2 && "selector".equals(reader.getLocalName()))
            {
                level = 3;

                // If XmlSchemaXPath.read returns null, the selector stays unset, so a later field
                // will report the missing selector.
                XmlSchemaXPath selector = XmlSchemaXPath.read(reader, validationHandler, "selector");
                if (selector != null)
                    unique.setSelector(selector);
                continue;
            }

            if (level <= 3 && "field".equals(reader.getLocalName()))
            {
                level = 3;

                {
                    // A field read before any selector is reported as an error but is still added
                    // to the fields list.
                    if (unique.getSelector() == null)
                    {
                        error(validationHandler,
                                "selector must be defined before field declarations",
                                null);
                    }

                    XmlSchemaXPath field = XmlSchemaXPath.read(reader, validationHandler, "field");
                    if (field != null)
                        unique.getFields().add(field);
                }
                continue;
            }

            reader.raiseInvalidElementError();
        }

        return unique;
    }
}
