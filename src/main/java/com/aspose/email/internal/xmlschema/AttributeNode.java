package com.aspose.email.internal.xmlschema;

/**
 * An attribute node made from element data, belonging to the document but not yet placed on an
 * element.
 */
class AttributeNode extends XmlAttribute
{
    AttributeNode(String name, String value, String prefix, String namespaceUri, Document doc)
    {
        super(create(name, value, namespaceUri, doc));
    }

    private static org.w3c.dom.Attr create(String name, String value, String namespaceUri, Document doc)
    {
        org.w3c.dom.Document dom = (org.w3c.dom.Document) doc.getDomNode();
        org.w3c.dom.Attr attr = namespaceUri == null || namespaceUri.length() == 0
                ? dom.createAttribute(name)
                : dom.createAttributeNS(namespaceUri, name);
        attr.setValue(value == null ? "" : value);
        return attr;
    }
}
