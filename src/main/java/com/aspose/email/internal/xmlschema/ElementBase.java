package com.aspose.email.internal.xmlschema;

/**
 * The base of the element nodes that are built from element data instead of parsed markup; a new
 * one belongs to its document but is not yet placed in it.
 */
public abstract class ElementBase extends ContactStore
{
    protected ElementBase(Document doc)
    {
        super(doc);
    }
}
