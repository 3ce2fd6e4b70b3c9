/*
 * Holds DateTime values and exposes them to callers as java.util.Date, converting with
 * DateTime.fromJava and toJava around the package-level accessors on the inherited Collection
 * storage. The copy constructor and addRange store Clone results of the source elements. Equality
 * ignores order but counts repeats, and hashCode is a constant, so it stays consistent with that
 * equality.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.objectmodel.Collection;

public class DateCollection extends Collection
{
    DateCollection()
    {
    }

    private DateCollection OrEmpty(DateCollection collection)
    {
        // A null source is treated as empty, so new DateCollection(null) gives an empty collection
        // instead of failing in the loop.
        return collection == null ? new DateCollection() : collection;
    }

    DateCollection(DateCollection items)
    {
        // Each source element is stored as the result of its Clone, not as the source's own
        // element object.
        for (DateTime item : (Iterable<DateTime>) OrEmpty(items))
        {
            get_Items().addItem(item.Clone());
        }
    }

    DateTime getItemAt(int index)
    {
        return (DateTime) super.get_Item(index);
    }

    // The date at an index (as getItemAt).
    DateTime getDateAt(int index)
    {
        return getItemAt(index);
    }

    void setItemAt(int index, DateTime value)
    {
        super.set_Item(index, value.Clone());
    }

    public java.util.Date getItem(int index)
    {
        return DateTime.toJava(getItemAt(index));
    }

    public void setItem(int index, java.util.Date value)
    {
        setItemAt(index, DateTime.fromJava(value));
    }

    public void add_Item(java.util.Date item)
    {
        addItem(DateTime.fromJava(item));
    }

    /**
     * Each element must be a java.util.Date, which is converted, or a DateTime, which is cloned;
     * any other type fails the cast with ClassCastException.
     */
    public void addRange(Iterable items)
    {
        for (Object item : items)
        {
            if (item instanceof java.util.Date)
            {
                get_Items().addItem(DateTime.fromJava((java.util.Date)item));
            }
            else
            {
                get_Items().addItem(((DateTime)item).Clone());
            }
        }
    }

    /**
     * Same body as the Iterable overload; Java picks this one when the argument's static type is
     * Collection.
     */
    public void addRange(Collection items)
    {
        for (Object item : items)
        {
            if (item instanceof java.util.Date)
            {
                get_Items().addItem(DateTime.fromJava((java.util.Date)item));
            }
            else
            {
                get_Items().addItem(((DateTime)item).Clone());
            }
        }
    }

    public void sort()
    {
        // Nothing is returned, so the new order has to take effect in the list that getIList()
        // hands to the adapter.
        ArrayList.adapter(getIList()).sort();
    }

    public boolean equals(DateCollection other)
    {
        if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(null, other))
        {
            return false;
        }
        if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, other))
        {
            return true;
        }

        if (size() != other.size())
        {
            return false;
        }

        // Compares as multisets: each element of this is looked up in a working copy of other, and
        // a match is removed from that copy so it can't be reused. [A, B, A] equals [A, A, B], but
        // for [A, A, B] against [A, B, B] the second A finds nothing left and the result is false.
        DateCollection otherItems = new DateCollection(other);
        for (int thisIdx = 0; thisIdx < size(); thisIdx++)
        {
            boolean itemFound = false;
            for (int otherIdx = 0; otherIdx < otherItems.size(); otherIdx++)
            {
                if (((DateTime)this.get_Item(thisIdx)).equals(((DateTime)otherItems.get_Item(otherIdx)).Clone()))
                {
                    itemFound = true;
                    otherItems.removeAt(otherIdx);
                    break;
                }
            }
            if (!itemFound)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, obj))
        {
            return true;
        }

        // The type must match exactly, so an instance of a subclass never equals a DateCollection.
        if (com.aspose.email.internal.contracts.ObjectHelper.typeOf(obj) != com.aspose.email.internal.types.TypeCast.typeOf(DateCollection.class))
        {
            return false;
        }

        return equals((DateCollection)obj);
    }

    @Override
    public int hashCode()
    {
        return 0;
    }
}
