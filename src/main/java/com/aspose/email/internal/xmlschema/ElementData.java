package com.aspose.email.internal.xmlschema;

import java.util.ArrayList;
import java.util.List;

/**
 * What an element node is built from: its qualified name, local name, prefix and namespace URI,
 * its attributes and its namespace declarations.
 */
final class ElementData
{
    /** The items of one kind, in the order they were written. */
    static final class ItemSet
    {
        private final List<ItemData> items = new ArrayList<ItemData>();

        void add(ItemData item)
        {
            items.add(item);
        }

        List<ItemData> getItems()
        {
            return items;
        }
    }

    private final String name;
    private final String localName;
    private final String prefix;
    private final String namespaceUri;
    private final ItemSet attributes = new ItemSet();
    private final ItemSet namespaces = new ItemSet();

    ElementData(String name, String localName, String prefix, String namespaceUri)
    {
        this.name = name;
        this.localName = localName;
        this.prefix = prefix == null ? "" : prefix;
        this.namespaceUri = namespaceUri == null ? "" : namespaceUri;
    }

    String getName()
    {
        return name;
    }

    String getLocalName()
    {
        return localName;
    }

    String getPrefix()
    {
        return prefix;
    }

    String getNamespaceUri()
    {
        return namespaceUri;
    }

    ItemSet getAttributeCollection()
    {
        return attributes;
    }

    ItemSet getNamespaceCollection()
    {
        return namespaces;
    }
}
