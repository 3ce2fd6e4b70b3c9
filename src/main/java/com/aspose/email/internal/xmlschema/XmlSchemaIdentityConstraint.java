package com.aspose.email.internal.xmlschema;

/**
 * The common part of unique, key and keyref: a name, a selector and one or more fields.
 */
public abstract class XmlSchemaIdentityConstraint extends XmlSchemaAnnotated
{
    private String name;
    private XmlSchemaXPath selector;
    private final XmlSchemaObjectCollection fields = new XmlSchemaObjectCollection();

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        name = value;
    }

    public XmlSchemaXPath getSelector()
    {
        return selector;
    }

    public void setSelector(XmlSchemaXPath value)
    {
        selector = value;
    }

    public XmlSchemaObjectCollection getFields()
    {
        return fields;
    }

    /** The name must be an NCName, the selector present and valid, and at least one field given. */
    @Override
    int validate(ValidationHandler h, SchemaContext context)
    {
        count = 0;
        if (name == null || !XmlSchemaUtil.isNCName(name))
        {
            error(h, "Identity constraint name must be a valid NCName");
        }
        if (selector == null)
        {
            error(h, "selector must be present");
        }
        else
        {
            count += selector.validate(h, context);
        }
        if (fields.size() == 0)
        {
            error(h, "atleast one field value must be present");
        }
        for (XmlSchemaObject field : fields)
        {
            count += field.validate(h, context);
        }
        XmlSchemaUtil.validateUnhandledAttributes(getUnhandledAttributes(), this, context.getSchemas(), h);
        return count;
    }
}
