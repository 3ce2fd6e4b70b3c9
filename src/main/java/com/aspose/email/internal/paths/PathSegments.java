package com.aspose.email.internal.paths;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * The vertices of a piece of path in order; both iterators support remove.
 */
public class PathSegments
{
    private final LinkedList vertices = new LinkedList();

    public void add(PathVertex vertex)
    {
        vertices.addLast(vertex);
    }

    public int size()
    {
        return vertices.size();
    }

    public Iterator iterator()
    {
        return vertices.iterator();
    }

    public Iterator descendingIterator()
    {
        return vertices.descendingIterator();
    }
}
