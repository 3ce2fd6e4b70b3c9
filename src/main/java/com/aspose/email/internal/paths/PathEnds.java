package com.aspose.email.internal.paths;

import java.util.Iterator;

/**
 * The outline of a stroked line around one of its ends: its vertices, walked from the start or
 * from the end.
 */
public class PathEnds
{
    private final PathSegments segments = new PathSegments();

    public PathSegments getSegments()
    {
        return segments;
    }

    public Iterator startIterator()
    {
        return segments.iterator();
    }

    public Iterator endIterator()
    {
        return segments.descendingIterator();
    }
}
