package com.aspose.email.internal.xmlschema;

/**
 * A namespace declaration of an element's data: the name is "xmlns" or "xmlns:prefix", the
 * prefix is "" for the default namespace, the value is the URI bound, and the namespace URI is
 * the xmlns namespace.
 */
final class NamespaceData extends ItemData
{
    static final String XMLNS_URI = "http://www.w3.org/2000/xmlns/";

    NamespaceData(String prefix, String value)
    {
        super(prefix == null || prefix.length() == 0 ? "xmlns" : "xmlns:" + prefix, prefix, XMLNS_URI, value);
    }
}
