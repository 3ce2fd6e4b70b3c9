package com.aspose.email.internal.xmlschema;

/**
 * One named item of an element's data (an attribute or a namespace declaration): its qualified
 * name, prefix, namespace URI and value.
 */
abstract class ItemData
{
    private final String name;
    private final String prefix;
    private final String namespaceUri;
    private final String value;

    ItemData(String name, String prefix, String namespaceUri, String value)
    {
        this.name = name;
        this.prefix = prefix == null ? "" : prefix;
        this.namespaceUri = namespaceUri == null ? "" : namespaceUri;
        this.value = value == null ? "" : value;
    }

    String getName()
    {
        return name;
    }

    String getPrefix()
    {
        return prefix;
    }

    String getNamespaceUri()
    {
        return namespaceUri;
    }

    String getValue()
    {
        return value;
    }
}
