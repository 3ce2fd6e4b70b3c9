package com.aspose.email.internal.xmlschema;

/**
 * A schema component that may carry an id and an annotation.
 */
public abstract class XmlSchemaAnnotated extends XmlSchemaObject
{
    private String id;
    private XmlSchemaAnnotation annotation;

    public String getId()
    {
        return id;
    }

    public void setId(String value)
    {
        id = value;
    }

    public XmlSchemaAnnotation getAnnotation()
    {
        return annotation;
    }

    public void setAnnotation(XmlSchemaAnnotation value)
    {
        annotation = value;
    }
}
