/*
 * Wraps another Hashtable so that writes and bulk operations run inside a lock on the wrapped
 * table's sync root. Most single lookups, such as get_Item, contains, containsKey, size and
 * iterator, go straight to the wrapped table without locking. getSyncRoot hands out the wrapped
 * table's root, so this wrapper and any code locking the wrapped table directly contend on the
 * same monitor.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.internal.serialization.StreamingContext;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentNullException;

class SynchronizedTable extends Hashtable
{
    protected Hashtable wrapped;

    SynchronizedTable(Hashtable table)
    {
        super(false);
        // Every data method below reads or writes through this reference.
        this.wrapped = table;
    }

    @Override
    public void addItem(Object key, Object newValue)
    {
        synchronized (this.wrapped.getSyncRoot())
        {
            this.wrapped.addItem(key, newValue);
        }

    }

    @Override
    public void clear()
    {
        synchronized (this.wrapped.getSyncRoot())
        {
            this.wrapped.clear();
        }

    }

    @Override
    public Object deepClone()
    {
        synchronized (this.wrapped.getSyncRoot())
        {
            // The clone is made under the lock and passed through Hashtable.sync rather than
            // returned bare.
            return Hashtable.sync((Hashtable) this.wrapped.deepClone());
        }

    }

    @Override
    public boolean contains(Object key)
    {
        return this.wrapped.contains(key);
    }

    @Override
    public boolean containsKey(Object key)
    {
        return this.wrapped.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value)
    {
        synchronized (this.wrapped.getSyncRoot())
        {
            return this.wrapped.containsValue(value);
        }

    }

    @Override
    public void copyTo(Array array, int arrayIndex)
    {
        synchronized (this.wrapped.getSyncRoot())
        {
            this.wrapped.copyTo(array, arrayIndex);
        }

    }

    @Override
    public IDictionaryEnumerator iterator()
    {
        // The enumerator is not created or used under the lock; a caller that needs writers held
        // off during the walk must hold getSyncRoot itself.
        return this.wrapped.iterator();
    }

    @Override
    public void getObjectData(SerializationInfo info, StreamingContext context)
    {
        // A null info throws before anything is written.
        if (info == null)
        {
            throw new ArgumentNullException("info");
        }
        // Only the wrapped table is stored, under the name ParentTable and typed as Hashtable.
        info.addValue("ParentTable", this.wrapped, TypeCast.typeOf(Hashtable.class));
    }

    @Override
    public void onDeserialization(Object sender)
    {
    }

    @Override
    public void removeItem(Object key)
    {
        synchronized (this.wrapped.getSyncRoot())
        {
            this.wrapped.removeItem(key);
        }

    }

    @Override
    BucketEntry[] getEntries()
    {
        return this.wrapped.getEntries();
    }

    @Override
    public int size()
    {
        return this.wrapped.size();
    }

    @Override
    public boolean isFixedSize()
    {
        return this.wrapped.isFixedSize();
    }

    @Override
    public boolean isReadOnly()
    {
        return this.wrapped.isReadOnly();
    }

    @Override
    public boolean isSynchronized()
    {
        // Always true, whatever the wrapped table reports.
        return true;
    }

    @Override
    public Object get_Item(Object key)
    {
        return this.wrapped.get_Item(key);
    }

    @Override
    public void set_Item(Object key, Object value)
    {
        synchronized (this.wrapped.getSyncRoot())
        {
            this.wrapped.set_Item(key, value);
        }

    }

    @Override
    public ICollection getKeys()
    {
        // The lock covers only fetching the view; once it returns, later calls on the returned
        // collection run outside it.
        synchronized (this.wrapped.getSyncRoot())
        {
            return this.wrapped.getKeys();
        }

    }

    @Override
    public Object getSyncRoot()
    {
        return this.wrapped.getSyncRoot();
    }

    @Override
    public ICollection getValues()
    {
        synchronized (this.wrapped.getSyncRoot())
        {
            return this.wrapped.getValues();
        }

    }
}
