/*
 * Presents the keys of a Hashtable as a collection that holds only a reference to the table, so
 * size, synchronization and enumeration always reflect the table's current state. Enumeration uses
 * EntryEnumerator in key mode, which throws if the table's modCount changes after the enumerator
 * is created.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/// A view of the keys of the given hash table. 
/// 
class KeysCollection implements ICollection, IEnumerable
{
    private Hashtable table;

    KeysCollection(Hashtable table)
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

        // The space left from index on must hold every key; e.g. length 5, index 3 and 3 keys
        // gives 2 < 3, so it throws before anything is copied.
        if (array.getLength() - index < table.size())
            throw new ArgumentException("Destination array is not long enough to copy all the items in the collection. Check array index and length");

        table.copyKeysTo(array, index);
    }

    @Override
    public IEnumerator iterator()
    {
        // mode 1: enumerate keys
        return new EntryEnumerator(table, 1);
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
