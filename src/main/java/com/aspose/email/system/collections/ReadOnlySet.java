package com.aspose.email.system.collections;

import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

class ReadOnlySet implements Set
{
    /**
     * The owner is kept alongside the items, but size, contains and iteration use only the items
     * array.
     */
    final Hashtable owner;

    private Array items;

    ReadOnlySet(Hashtable owner, Array items)
    {
        this.owner = owner;
        this.items = items;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Set#size()
     */
    @Override
    public int size()
    {
        return items.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Set#isEmpty()
     */
    @Override
    public boolean isEmpty()
    {
        // Empty means the snapshot array has no items, not that the owning table is empty.
        if (items.size() == 0)
            return true;
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Set#contains(java.lang.Object)
     */
    @Override
    public boolean contains(Object o)
    {
        return items.contains(o);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Set#iterator()
     */
    @Override
    public Iterator iterator()
    {
        return items.iterator();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Set#toArray()
     */
    @Override
    public Object[] toArray()
    {
        Object[] oArray = new Object[size()];
        items.copyTo(Array.boxing(oArray), 0);
        return oArray;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Set#add(java.lang.Object)
     */
    @Override
    public boolean add(Object o)
    {
        // Every mutator throws, so the set stays exactly the array it was built with.
        throw new NotSupportedException("Collection is read only");
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Set#remove(java.lang.Object)
     */
    @Override
    public boolean remove(Object o)
    {
        throw new NotSupportedException("Collection is read only");
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Set#containsAll(java.util.Collection)
     */
    @Override
    public boolean containsAll(Collection c)
    {
        // An empty collection is always contained, so this returns true for it.
        Iterator itr = c.iterator();
        while (itr.hasNext())
        {
            if (!this.contains(itr.next()))
                return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Set#addAll(java.util.Collection)
     */
    @Override
    public boolean addAll(Collection c)
    {
        throw new NotSupportedException("Collection is read only");
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Set#retainAll(java.util.Collection)
     */
    @Override
    public boolean retainAll(Collection c)
    {
        throw new NotSupportedException("Collection is read only");
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Set#removeAll(java.util.Collection)
     */
    @Override
    public boolean removeAll(Collection c)
    {
        throw new NotSupportedException("Collection is read only");
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Set#clear()
     */
    @Override
    public void clear()
    {
        throw new NotSupportedException("Collection is read only");
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Set#toArray(java.lang.Object[])
     */
    @Override
    public Object[] toArray(Object[] oArray)
    {
        // A provided array is reused when it can hold every element; otherwise a new array of the
        // same runtime type is allocated.
        if (oArray.length < size())
            oArray = Arrays.copyOf(oArray, size());

        // Elements are written from index 0, and the slot just past the last element is set to null.
        items.copyTo(Array.boxing(oArray), 0);
        if (oArray.length > size())
            oArray[size()] = null;
        return oArray;
    }

}
