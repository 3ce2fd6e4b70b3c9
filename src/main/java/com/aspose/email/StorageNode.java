/*
 * A node in a tree of named storages. It holds its name, its directory entry index (-1 when none
 * is given), its size and its children, kept in a list sorted by NameComparator, which puts
 * shorter names first. findChild scans the children's keys for one equal to the name and returns
 * that child's node, or null when none matches.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.SortedList;

import java.util.Iterator;

class StorageNode
{

    private final String name;
    private long entryIndex = -1;
    private final SortedList children;
    private long size;

    StorageNode(String name)
    {
        this.name = name;
        // The comparator orders the children's keys, so iteration visits shorter names first and
        // equal lengths in string order.
        children = new SortedList(NameComparator.getInstance());
    }

    StorageNode(String name, long size, long entryIndex)
    {
        this(name);
        this.entryIndex = entryIndex;
        this.size = size;
    }

    public final String getName()
    {
        return name;
    }

    public final long getEntryIndex()
    {
        return entryIndex;
    }

    public final SortedList getChildren()
    {
        return children;
    }

    public final long getSize()
    {
        return size;
    }

    /**
     * A linear scan over the key/value pairs rather than a keyed lookup; it returns the first
     * equal key's node, or null when no key matches.
     */
    final StorageNode findChild(String name)
    {
        Iterator iterator = getChildren().iterator();
        while (iterator.hasNext())
        {
            KeyValuePair child = (KeyValuePair)iterator.next();
            if (StringFormatter.areEqual((String)child.getKey(), name))
            {
                return (StorageNode)child.getValue();
            }
        }
        return null;
    }


}
