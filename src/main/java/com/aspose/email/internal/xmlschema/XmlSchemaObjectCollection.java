package com.aspose.email.internal.xmlschema;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered list of schema objects, such as the inline member types of a union or the fields of
 * an identity constraint.
 */
public class XmlSchemaObjectCollection implements Iterable<XmlSchemaObject>
{
    private final List<XmlSchemaObject> items = new ArrayList<XmlSchemaObject>();

    public void add(XmlSchemaObject item)
    {
        items.add(item);
    }

    public XmlSchemaObject get(int index)
    {
        return items.get(index);
    }

    public int size()
    {
        return items.size();
    }

    public Iterator<XmlSchemaObject> iterator()
    {
        return items.iterator();
    }
}
