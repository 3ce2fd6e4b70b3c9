/*
 * Iterates a DataRowCollection's rows in insertion order over a copy-on-write list, so each
 * iterator sees the rows that existed when it was made. reset takes a new snapshot, and remove
 * throws UnsupportedOperationException, as copy-on-write iterators do.
 */
package com.aspose.email;

import com.aspose.email.system.collections.IEnumerator;

import java.util.Iterator;

class DataRowCollection$RowEnumerator implements IEnumerator
{

    final DataRowCollection owner;
    private Iterator iterator;

    public DataRowCollection$RowEnumerator(DataRowCollection owner)
    {
        this.owner = owner;
        iterator = owner.rows.iterator();
    }

    public void remove()
    {
        iterator.remove();
    }

    public boolean hasNext()
    {
        return iterator.hasNext();
    }

    public DataRow nextRow()
    {
        return (DataRow)iterator.next();
    }

    public void reset()
    {
        iterator = owner.rows.iterator();
    }

    public Object next()
    {
        return nextRow();
    }
}
