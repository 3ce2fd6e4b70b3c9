/*
 * Walks a DataColumnCollection's columns in the map's order, which is case-insensitive name order,
 * not ordinal order. reset starts a fresh iterator over the owner's current values, and remove
 * deletes the last returned column from the owner's map.
 */
package com.aspose.email;

import com.aspose.email.system.collections.IEnumerator;

import java.util.Iterator;

class DataColumnCollection$ColumnEnumerator implements IEnumerator
{

    final DataColumnCollection owner;
    private Iterator iterator;

    public DataColumnCollection$ColumnEnumerator(DataColumnCollection owner)
    {
        this.owner = owner;
        iterator = owner.columns.values().iterator();
    }

    public void remove()
    {
        iterator.remove();
    }

    public boolean hasNext()
    {
        return iterator.hasNext();
    }

    public DataColumn nextColumn()
    {
        return (DataColumn)iterator.next();
    }

    public void reset()
    {
        iterator = owner.columns.values().iterator();
    }

    public Object next()
    {
        return nextColumn();
    }
}
