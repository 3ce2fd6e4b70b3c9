/*
 * Parses a totalDigits facet element from a schema reader into an XmlSchemaTotalDigitsFacet. It
 * copies the element's position, id, fixed flag and value text, and keeps foreign attributes as
 * unhandled ones. The element may contain at most one annotation child; any other child is
 * reported through the reader. getMaxTotalDigits overrides the base class limit with a fixed
 * value.
 */
package com.aspose.email.internal.xmlschema;

import com.aspose.email.internal.contracts.StringFormatter;

///// <summary>
///// Represents the W3C XML Schema totalDigits element facet.
///// </summary>
public class XmlSchemaTotalDigitsFacet extends XmlSchemaFacetBase
{

    @Override
    int getMaxTotalDigits()
    {
        return 1024;
    }


    /// <summary>
    /// Reads an XML Schema 'totalDigits' element.
    /// </summary>
    /// <param name="reader">An XmlReader instance from which to read the schema 'totalDigits' element.</param>
    /// <param name="validationHandler">A validation handler instance.</param>
    /// <returns>An XmlSchemaTotalDigitsFacet instance on successful parsing; null on failure.</returns>
    static XmlSchemaTotalDigitsFacet read(XmlSchemaReader reader, ValidationHandler validationHandler)
    {
        XmlSchemaTotalDigitsFacet totalDigits = new XmlSchemaTotalDigitsFacet();

        reader.moveToElement();

        // When the reader is not positioned on an XSD totalDigits element, the problem is
        // reported, the element is skipped and null is returned, so callers must handle a null
        // result.
        if (!"http://www.w3.org/2001/XMLSchema".equals(reader.getNamespaceURI()) || !"totalDigits".equals(reader.getLocalName()))
        {
            error(validationHandler,
                    StringFormatter.concat(new String[]{"Should not happen :1: XmlSchemaTotalDigitsFacet.Read, name=", reader.getName()}),
                    null);
            reader.skip();
            return null;
        }

        totalDigits.setLineNumber(reader.getLineNumber());
        totalDigits.setLinePosition(reader.getLinePosition());
        totalDigits.setSourceUri(reader.getSourceUri());

        while (reader.moveToNextAttribute())
        {
            String name = reader.getName();
            String ns = reader.getNamespaceURI();

            if ("id".equals(name))
            {
                totalDigits.setId(reader.getValue());
                continue;
            }

            if ("fixed".equals(name))
            {
                com.aspose.email.system.exceptions.Exception[] innerException = {null};
                // readBoolAttribute signals parse failure through the one-element array. setFixed
                // is still called with whatever it returned, and then the error is reported with
                // the raw attribute text.
                Boolean fixedValue = XmlSchemaUtil.readBoolAttribute(reader, innerException);
                totalDigits.setFixed(fixedValue);

                if (innerException[0] != null)
                    error(validationHandler, StringFormatter.concat(new String[]{reader.getValue(), " is not a valid value for fixed attribute"}), innerException[0]);
                continue;
            }

            if ("value".equals(name))
            {
                // The value is stored as raw text; no digit count is checked while reading.
                totalDigits.setValue(reader.getValue());
                continue;
            }

            // Because && binds before ||, this rejects any other unprefixed attribute except
            // xmlns, and any XSD-namespace attribute; the rest are kept as unhandled attributes.
            if ("".equals(ns) && !"xmlns".equals(name) || "http://www.w3.org/2001/XMLSchema".equals(ns))
            {
                error(validationHandler,
                        StringFormatter.concat(new String[]{reader.getName(), " is not a valid attribute for ", "totalDigits"}),
                        null);
                continue;
            }

            XmlSchemaUtil.readUnhandledAttribute(reader, totalDigits);
        }

        reader.moveToElement();

        // A self-closing element has no children, so the facet is returned right after its
        // attributes.
        if (reader.isEmptyElement())
        {
            //empty element
            return totalDigits;
        }

        // After the first annotation, level becomes 2, so a second annotation or any other child
        // element goes to raiseInvalidElementError.
        int level = 1;//1-init,2-annotation
        while (reader.readNextElement())
        {
            // 15: end element
            if (reader.getNodeType() == 15)
            {
                if (!"totalDigits".equals(reader.getLocalName()))
                {
                    error(validationHandler,
                            StringFormatter.concat(new String[]{"Should not happen :2: XmlSchemaTotalDigitsFacet.Read, name=", reader.getName()}),
                            null);
                }
                break;
            }

            if (level <= 1 && "annotation".equals(reader.getLocalName()))
            {
                level = 2;

                XmlSchemaAnnotation annotation = XmlSchemaAnnotation.read(reader, validationHandler);
                if (annotation != null)
                    totalDigits.setAnnotation(annotation);
                continue;
            }

            reader.raiseInvalidElementError();
        }

        return totalDigits;
    }
}
