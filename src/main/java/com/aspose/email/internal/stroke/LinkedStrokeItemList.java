/*
 * Keeps stroke items in a LinkedList, so items can be added cheaply at either end and read in
 * either direction.
 */
package com.aspose.email.internal.stroke;

import java.util.Iterator;
import java.util.LinkedList;

public class LinkedStrokeItemList
implements StrokeItemList
{
    private LinkedList items = new LinkedList();

    @Override
    public void addFirst( StrokeItem item )
    {
        items.addFirst( item );
    }
    
    @Override
    public void addLast( StrokeItem item )
    {
        items.addLast( item );
    }

    @Override
    public StrokeItemList copy()
    {
        // The copy is deep: each item is duplicated with its own coordinate array.
        LinkedStrokeItemList list = new LinkedStrokeItemList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            list.items.add( new StrokeItem( (StrokeItem) it.next() ) );
        }
        return list;
    }

    @Override
    public Iterator iterator()
    {
        // Both iterators support remove, which emitLeft and emitRight use to empty a side as they
        // write it.
        return items.listIterator();
    }

    @Override
    public Iterator descendingIterator()
    {
        return items.descendingIterator();
    }

    @Override
    public int size()
    {
        return items.size();
    }
    
}
