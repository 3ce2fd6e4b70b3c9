package com.aspose.email.internal.xmlschema;

/**
 * The content of a simple type: its restriction, list or union.
 */
public abstract class XmlSchemaSimpleTypeBase extends XmlSchemaAnnotated
{
}
