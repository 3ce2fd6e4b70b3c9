/*
 * Enumerates a SortedList's entries in key order, producing KeyValuePair or DictionaryEntry
 * objects depending on mode. hasNext advances and caches the current key and value. next, getKey,
 * getValue and getEntry only read that cache, and they throw before the first advance or after the
 * end. The version captured at construction must still match the list on each hasNext and reset.
 * Copies made by clone, Clone or snapshot carry the full position and compare equal while their
 * state matches.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.IDictionaryEnumerator;

class SortedListEnumerator extends Struct implements IDisposable, IDictionaryEnumerator, IGenericEnumerator
{
    private SortedList list;
    private Object key;
    private Object value;
    /**
     * 0 means before the first entry, and size() + 1 means past the end. A value from 1 to size()
     * means the entry at index - 1 is cached.
     */
    private int index;
    private int version;
    // 2 yields DictionaryEntry items, anything else KeyValuePair items.
    private int mode;

    /**
     * Leaves every field unset. snapshot fills such an instance through copyStateTo, so it must
     * not be used before that.
     */
    public SortedListEnumerator()
    {
    }

    @Override
    public final Object getKey()
    {
        // Reading before the first hasNext, or after hasNext has returned false, is refused rather
        // than returning null.
        if (this.index == 0 || this.index == this.list.size() + 1)
        {
            SortedList$ThrowHelper.throwInvalidOperationException("Enum operation cant happen");
        }
        return this.key;
    }

    @Override
    public final DictionaryEntry getEntry()
    {
        if (this.index == 0 || this.index == this.list.size() + 1)
        {
            SortedList$ThrowHelper.throwInvalidOperationException("Enum operation cant happen");
        }
        return new DictionaryEntry(this.key, this.value);
    }

    @Override
    public final Object next()
    {
        if (this.index == 0 || this.index == this.list.size() + 1)
        {
            SortedList$ThrowHelper.throwInvalidOperationException("Enum operation cant happen");
        }
        if (this.mode == 2)
        {
            return new DictionaryEntry(this.key, this.value);
        }
        return new KeyValuePair(this.key, this.value);
    }

    @Override
    public final Object getValue()
    {
        if (this.index == 0 || this.index == this.list.size() + 1)
        {
            SortedList$ThrowHelper.throwInvalidOperationException("Enum operation cant happen");
        }
        return this.value;
    }

    public SortedListEnumerator(final SortedList list, final int mode)
    {
        this.list = list;
        this.index = 0;
        this.version = this.list.version;
        this.mode = mode;
        this.key = null;
        this.value = null;
    }

    @Override
    public final void dispose()
    {
        // Rewinds to before the first entry without the version check that reset performs.
        this.index = 0;
        this.key = null;
        this.value = null;
    }

    @Override
    public final boolean hasNext()
    {
        if (this.version != this.list.version)
        {
            SortedList$ThrowHelper.throwInvalidOperationException("failed version");
        }
        // Unsigned comparison. At the end, index is parked at size() + 1, which the readers above
        // treat as past the end. With 2 entries, the third hasNext returns false and getKey then
        // throws.
        if ((this.index & 0xFFFFFFFFL) < (this.list.size() & 0xFFFFFFFFL))
        {
            this.key = this.list.keys[this.index];
            this.value = this.list.values[this.index];
            ++this.index;
            return true;
        }
        this.index = this.list.size() + 1;
        this.key = null;
        this.value = null;
        return false;
    }

    @Override
    public final void reset()
    {
        if (this.version != this.list.version)
        {
            SortedList$ThrowHelper.throwInvalidOperationException("failed version");
        }
        this.index = 0;
        this.key = null;
        this.value = null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void copyStateTo(final SortedListEnumerator other) {
        other.list = this.list;
        other.key = this.key;
        other.value = this.value;
        other.index = this.index;
        other.version = this.version;
        other.mode = this.mode;
    }

    public SortedListEnumerator snapshot() {
        final SortedListEnumerator copy = new SortedListEnumerator();
        this.copyStateTo(copy);
        return copy;
    }

    @Override
    public Object clone() {
        return this.snapshot();
    }

    /**
     * Compares the list and the cached key and value with ObjectHelper.equalsObjects, and the
     * position, version and mode numerically, so two copies taken at the same point are equal.
     */
    private boolean stateEquals(final SortedListEnumerator other) {
        return ObjectHelper.equalsObjects(other.list, this.list) && ObjectHelper.equalsObjects(other.key, this.key) && ObjectHelper.equalsObjects(other.value, this.value) && other.index == this.index && other.version == this.version && other.mode == this.mode;
    }

    @Override
    public boolean equals(final Object other) {
        if (ObjectHelper.referenceEquals(null, other)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, other)) {
            return true;
        }
        if (!(other instanceof SortedListEnumerator)) {
            return false;
        }
        return this.stateEquals((SortedListEnumerator)other);
    }

    @Override
    public Object Clone() {
        return this.snapshot();
    }

    @Override
    public void CloneTo(final Object copy) {
        this.copyStateTo((SortedListEnumerator)copy);
    }
}
