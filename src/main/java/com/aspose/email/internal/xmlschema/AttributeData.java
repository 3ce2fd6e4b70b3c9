package com.aspose.email.internal.xmlschema;

/**
 * An attribute of an element's data.
 */
final class AttributeData extends ItemData
{
    AttributeData(String name, String prefix, String namespaceUri, String value)
    {
        super(name, prefix, namespaceUri, value);
    }
}
