package com.aspose.email.internal.stroke;

import java.util.Iterator;

/**
 * A double-ended list; descendingIterator walks from last to first, which emitRight relies on.
 */
public interface StrokeItemList
{

    public void addFirst( StrokeItem item );
    
    public void addLast( StrokeItem item );
    
    public StrokeItemList copy();
    
    public Iterator iterator();
    
    public Iterator descendingIterator();
    
    public int size();

    /**
     * Same as size(): the number of items in the list.
     */
    default int count()
    {
        return size();
    }
}
