package com.aspose.email.internal.xmlschema;

/**
 * A namespace declaration node (an xmlns or xmlns:prefix attribute) made from element data.
 */
class NamespaceNode extends XmlAttribute
{
    /**
     * @param prefix       the declared prefix, "" for the default namespace
     * @param value        the URI bound to the prefix
     * @param namespaceUri the namespace of declarations (the xmlns namespace)
     * @param name         "xmlns" or "xmlns:prefix"
     */
    NamespaceNode(String prefix, String value, String namespaceUri, String name, Document doc)
    {
        super(create(value, namespaceUri, name, doc));
    }

    private static org.w3c.dom.Attr create(String value, String namespaceUri, String name, Document doc)
    {
        org.w3c.dom.Document dom = (org.w3c.dom.Document) doc.getDomNode();
        org.w3c.dom.Attr attr = dom.createAttributeNS(
                namespaceUri == null || namespaceUri.length() == 0 ? NamespaceData.XMLNS_URI : namespaceUri, name);
        attr.setValue(value == null ? "" : value);
        return attr;
    }
}
