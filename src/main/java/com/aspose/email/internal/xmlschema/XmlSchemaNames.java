package com.aspose.email.internal.xmlschema;

/**
 * Namespaces and names fixed by the XML Schema recommendation.
 */
final class XmlSchemaNames
{
    static final String NAMESPACE = "http://www.w3.org/2001/XMLSchema";

    static final String XPATH_DATATYPES_NAMESPACE = "http://www.w3.org/2003/11/xpath-datatypes";

    /** xs:anyType, the root of the type hierarchy. */
    static final QualifiedName ANY_TYPE_NAME = new QualifiedName("anyType", NAMESPACE);

    /** xs:anySimpleType, the base of every simple type. */
    static final QualifiedName ANY_SIMPLE_TYPE_NAME = new QualifiedName("anySimpleType", NAMESPACE);

    private XmlSchemaNames()
    {
    }
}
