package com.aspose.email.system.collections;

import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

/// 
/// This class provides a simple (read-only) enumeration over a HashTable,
/// walking its buckets from the last to the first.
/// 
/// This enumerator may also output the key and/or value instead of the
/// entries.
/// 
class EntryEnumerator implements IDictionaryEnumerator, IEnumerator
{
    private Hashtable table;
    // True if the enumerator is positioned on an element.
    private boolean hasCurrent;
    // Number of bucket slots not yet checked; the next slot is remaining - 1.
    private int remaining;
    // Saves current key for getKey/Entry/Value.
    private Object currentKey;
    // Saves current value for getEntry/Value.
    private Object currentValue;
    // Which fields to use for next().
    private int mode;
    // The modCount of Hashtable when iterator is created
    private int modCount;

    ///
    /// <summary>
    /// Construct a new Enumerator, with the specified mode.
    /// </summary>
    /// <param name="table">The hashtable to enumerate over.
    /// </param>
    /// <param name="mode">The mode: 1 for keys, 2 for values, anything else for entries.
    /// </param>
    EntryEnumerator(Hashtable table, int mode)
    {
        this.table = table;
        // Scanning starts past the last slot and walks downward, so the order follows bucket
        // positions from high to low rather than insertion order.
        this.remaining = table.buckets.length;
        // The snapshot is compared on each hasNext and reset, so any change to the table after
        // creation makes the enumerator unusable.
        this.modCount = table.modCount;
        this.hasCurrent = false;
        this.mode = mode;
    }

    ///
    /// <summary>
    /// Returns true if the Enumeration has more elements; in other
    /// words, if next() would return an element rather than throwing
    /// an exception.
    /// </summary>
    /// <returns>True if there are more elements to return
    /// 
    /// </returns>
    /// <exception cref="System.InvalidOperationException">If the Hashtable was modified during iteration</exception>
    @Override
    public boolean hasNext()
    {
        if (this.modCount != table.modCount)
            throw new InvalidOperationException(
                    "Collection was modified; enumeration operation may not execute");
        // Skip empty slots and slots marked with the bucket array itself.
        while (remaining > 0)
        {
            remaining--;
            Object key;
            // A key equal to the bucket array itself marks a slot as not holding a live entry, so
            // it is skipped like an empty one.
            if ((key = table.buckets[remaining].key) != null
                    && key != table.buckets)
            {
                // Key and value are cached here, so next and the getters return the same element
                // until hasNext is called again.
                currentKey = key;
                currentValue = table.buckets[remaining].value;
                hasCurrent = true;
                return true;
            }
        }

        // After the last slot the enumerator stays exhausted; remaining is 0, so later calls also
        // return false until reset.
        hasCurrent = false;
        return false;
    }

    ///
    /// <summary>
    /// Reset the enumerator to start again from the first element.
    /// </summary>
    /// <exception cref="System.InvalidOperationException">If the Hashtable was modified during iteration</exception>
    @Override
    public void reset()
    {
        // Reset is refused after modification as well, so a stale enumerator cannot be rewound and
        // reused.
        if (this.modCount != table.modCount)
        {
            throw new InvalidOperationException(
                    "Collection was modified; enumeration operation may not execute");
        }

        hasCurrent = false;
        remaining = table.buckets.length;
        currentKey = null;
        currentValue = null;
    }

    ///
    /// <summary>
    /// Gets the current element in the Enumeration.
    /// </summary>
    /// <returns>The key, the value or the entry, depending on the mode</returns>
    /// <exception cref="System.InvalidOperationException">If the enumerator is not positioned on an element.</exception>
    @Override
    public Object next()
    {
        if (!hasCurrent)
        {
            throw new InvalidOperationException("Enumeration has either not started or has already finished");
        }

        // For a table with buckets of length 3 holding entries only in slots 0 and 2, mode 1
        // yields the slot 2 key, then the slot 0 key.
        if (this.mode == 1)
            return this.currentKey;
        else if (this.mode == 2)
            return this.currentValue;
        else
            return new DictionaryEntry(this.currentKey, this.currentValue);
    }

    ///
    /// <summary>
    /// Returns the current Entry
    ///             
    /// </summary>
    /// <returns>
    /// 
    /// </returns>
    @Override
    public DictionaryEntry getEntry()
    {
        if (!hasCurrent)
            throw new InvalidOperationException("Enumeration has either not started or has already finished");

        return new DictionaryEntry(this.currentKey, this.currentValue);
    }

    ///
    /// <summary>
    /// Gets the current Key
    ///             
    /// </summary>
    /// <returns>
    /// 
    /// </returns>
    /// <exception cref="System.InvalidOperationException">If the enumerator is not positioned on an element.</exception>
    @Override
    public Object getKey()
    {
        if (!hasCurrent)
            throw new InvalidOperationException("Enumeration has not started. Call HasNext");

        return this.currentKey;
    }

    ///
    /// <summary>
    /// Gets the current Value
    ///             
    /// </summary>
    /// <returns>
    /// 
    /// </returns>
    /// <exception cref="System.InvalidOperationException">If the enumerator is not positioned on an element.</exception>
    @Override
    public Object getValue()
    {
        if (!hasCurrent)
            throw new InvalidOperationException("Enumeration has either not started or has already finished");

        return this.currentValue;
    }

    ///
    /// <summary>
    /// This is not supported
    /// </summary>
    /// <exception cref="System.NotSupportedException">This is not supported</exception>
    @Override
    public void remove()
    {
        // The enumeration is read-only; entries must be removed through the table itself.
        throw new NotSupportedException();
    }
}
