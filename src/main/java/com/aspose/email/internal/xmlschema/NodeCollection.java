/*
 * Holds, in insertion order, the attribute or namespace nodes of one owner node; only code in this
 * package can add to it, duplicates are kept, and callers read the nodes by index or by iterating.
 */
package com.aspose.email.internal.xmlschema;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The attribute or namespace nodes an element owns, in order.
 */
public class NodeCollection implements Iterable<ContactStore>
{
    private final ContactStore owner;
    private final List<ContactStore> nodes = new ArrayList<ContactStore>();

    /**
     * The owner is fixed here and is not checked, so it may be null.
     */
    NodeCollection(ContactStore owner)
    {
        this.owner = owner;
    }

    public ContactStore getOwner()
    {
        return owner;
    }

    void add(ContactStore node)
    {
        nodes.add(node);
    }

    public int size()
    {
        return nodes.size();
    }

    public ContactStore get(int index)
    {
        return nodes.get(index);
    }

    public Iterator<ContactStore> iterator()
    {
        return nodes.iterator();
    }
}
