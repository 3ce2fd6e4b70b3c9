/*
 * Presents the values of a Hashtable as a collection that holds only a reference to the table, so
 * size, synchronization and enumeration always reflect the table's current state. Enumeration uses
 * EntryEnumerator in value mode, which throws if the table's modCount changes after the enumerator
 * is created.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/// A view of the values of the given hash table. 
/// 
class ValuesCollection implements ICollection, IEnumerable
{
    private Hashtable table;

    ValuesCollection(Hashtable table)
    {
        this.table = table;
    }

    @Override
    public void copyTo(Array array, int index)
    {

        if (array == null)
            throw new ArgumentNullException("array", "Array cannot be null");

        if (array.getRank() != 1)
            throw new ArgumentException("Only single dimensional arrays are supported for the requested action");

        if (index < 0)
            throw new ArgumentOutOfRangeException("arrayIndex", "Non-negative number required");

        // The space left from index on must hold every value; e.g. length 4, index 2 and 3 values
        // gives 2 < 3, so it throws before anything is copied.
        if (array.getLength() - index < table.size())
            throw new ArgumentException("Destination array is not long enough to copy all the items in the collection. Check array index and length");

        table.copyValuesTo(array, index);
    }

    @Override
    public IEnumerator iterator()
    {
        // mode 2: enumerate values
        return new EntryEnumerator(table, 2);
    }

    @Override
    public int size()
    {
        // Answered by the table on each call, never cached, so it follows later adds and removes.
        return table.size();
    }

    @Override
    public boolean isSynchronized()
    {
        return table.isSynchronized();
    }

    @Override
    public Object getSyncRoot()
    {
        return table.getSyncRoot();
    }
}
