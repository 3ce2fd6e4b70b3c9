/*
 * A java.util.Date view over a list that stores DateTime values. It keeps no state beyond that
 * list: incoming Dates are converted with DateTime.fromJava and outgoing values with
 * DateTime.toJava, and each call is then forwarded to the wrapped list. Iteration goes through
 * DateTimeEnumerator, which does the same conversion.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.exceptions.NotImplementedException;

public class DateTimeListWrapper implements IGenericList
{
    private final IGenericList list;

    public DateTimeListWrapper(IGenericList list)
    {
        this.list = list;
    }

    public void addItem(java.util.Date item)
    {
        this.list.addItem(DateTime.fromJava(item));
    }

    @Override
    public void clear()
    {
        this.list.clear();
    }

    public boolean containsItem(java.util.Date item)
    {
        // The lookup depends on the wrapped list's equality between the converted DateTime and its
        // stored values; indexOfItem and removeItem work the same way.
        return this.list.containsItem(DateTime.fromJava(item));
    }

    public void copyToTArray(java.util.Date[] array, int index)
    {
        throw new NotImplementedException();
    }

    @Override
    public boolean isReadOnly()
    {
        return this.list.isReadOnly();
    }

    public boolean removeItem(java.util.Date item)
    {
        return this.list.removeItem(DateTime.fromJava(item));
    }

    @Override
    public int size()
    {
        return this.list.size();
    }

    @Override
    public IGenericEnumerator iterator()
    {
        // The enumerator receives this wrapper as its owner, along with the inner list's
        // enumerator to convert from.
        return new DateTimeEnumerator(this, this.list.iterator());
    }

    @Override
    public java.util.Date get_Item(int index)
    {
        // Converts the stored value on every read; an element that is not a DateTime fails the
        // cast.
        return DateTime.toJava((DateTime)this.list.get_Item(index));
    }

    public int indexOfItem(java.util.Date item)
    {
        return this.list.indexOfItem(DateTime.fromJava(item));
    }

    public void insertItem(int index, java.util.Date item)
    {
        this.list.insertItem(index, DateTime.fromJava(item));
    }

    @Override
    public void removeAt(int index)
    {
        this.list.removeAt(index);
    }

    public void set_Item(int index, java.util.Date value)
    {
        this.list.set_Item(index, DateTime.fromJava(value));
    }

    @Override
    public void set_Item(int index, Object value)
    {
        // The Object overloads cast to java.util.Date, so passing any other type fails with
        // ClassCastException before the inner list is touched.
        set_Item(index, (java.util.Date)value);
    }

    @Override
    public void insertItem(int index, Object item)
    {
        insertItem(index, (java.util.Date)item);
    }

    @Override
    public int indexOfItem(Object item)
    {
        return indexOfItem((java.util.Date)item);
    }

    @Override
    public boolean removeItem(Object item)
    {
        return removeItem((java.util.Date)item);
    }

    @Override
    public void copyToTArray(Object[] array, int index)
    {
        copyToTArray((java.util.Date[])array, index);
    }

    @Override
    public boolean containsItem(Object item)
    {
        return containsItem((java.util.Date)item);
    }

    @Override
    public void addItem(Object item)
    {
        addItem((java.util.Date)item);
    }
}
