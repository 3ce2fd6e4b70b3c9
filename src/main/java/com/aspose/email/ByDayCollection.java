package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.objectmodel.Collection;

/**
 Represents a collection of <see cref="com.aspose.email.ByDay"/> values.
*/
public class ByDayCollection extends Collection
{

     ByDayCollection( )
    {
    }


    /** 
     Checks if collection maintains reference to <c>null</c>. If so, return new empty collection instead.
     @param collection Instance of checkable collection.
     @return <c>collection<c/> if it holds a valid reference; new empty collection otherwise.
    */
    private ByDayCollection orEmpty( ByDayCollection collection )
    {
        return collection == null ? new ByDayCollection() : collection;
    }

     ByDayCollection( ByDayCollection collection )
    {
        for (ByDay day : (Iterable<ByDay>) orEmpty(collection))
        {
            get_Items().addItem(day);
        }
    }

    /**
 Adds the specified byday structure to the collection.
 @param value 
 @return 
 
    */
    
    public final int add( ByDay value )
    {
        get_Items().addItem(value);
        return get_Items().indexOfItem(value);
    }


    /**
 Adds the specified DayOfWeek to the collection.
 @param value 
 @return 
 
    */
 
    public final int add( int value )
    {
        ByDay day = new ByDay(0/*Is used for AllOccurences*/, value);
        get_Items().addItem(day);
        return get_Items().indexOfItem(day);
    }



    /**
 Adds the specified number of occurrence and day of week to the collection.
 @param occurrence 
 @param dayOfWeek 
 @return 
 
    */

    public final int add( int occurrence, int dayOfWeek )
    {
        ByDay day = new ByDay(occurrence, dayOfWeek);
        get_Items().addItem(day);
        return get_Items().indexOfItem(day);
    }



    /**
 Gets the <see cref="com.aspose.email.ByDay"/> with the specified index.
 @param index 
 @return 
 
    */
    
    public ByDay get( int index )
    {
        return (ByDay)get_Item(index);
    }

    public void set( int index, ByDay value )
    {
        set_Item(index, value);
    }



    /**
 The method returns <b>true</b> if the <see cref="com.aspose.email.ByDay"/> collection contains the given day of week
 and its nth occurrence, normalized for the given year, is equal to the given one.
 If the matching day of week is set for all occurrences, <b>true</b> is returned as well.
 @param day 
 @param year Value used to normalize the nth occurrences before comparing them.
 @return 
    */
    
    final boolean containsOccurrence( ByDay day, int max )
    {
        return containsMatchingDay(day, max);
    }

    final boolean containsMatchingDay( ByDay day, int year )
    {
        for (int i = 0; i < size( ); i++)
        {
            ByDay value;
            if (((value = (ByDay)get_Items().get_Item(i)).getDayOfWeek() == day.getDayOfWeek( )) &&
                (value.isAllOccurrences( ) || (CalendarWeekHelper.normalizeOccurrence(value.getNthOccurrence( ), year) ==
                    CalendarWeekHelper.normalizeOccurrence(day.getNthOccurrence(), year))))
            {
                return true;
            }
        }
        return false;
    }


    /**
 Check, if a value of specified day of a week is contained in the collection by day values.
 The nth occurrence in returned values does not matter.
 @param dayOfWeek 
 @return <b>true</b> if the by day value for day of week is contained in the collection; <b>false</b> otherwise.
 
    */
    
    public final boolean contains(int dayOfWeek)
    {
        for (int i = 0; i < size( ); i++)
        {
            ByDay value;
            if ((value = (ByDay)get_Items().get_Item(i)).getDayOfWeek() == dayOfWeek)
            {
                return true;
            }
        }
        return false;
    }


    /* <summary>
 Indicates whether the current ByDayCollection is equal to another ByDayCollection.
 </summary>
 <param name="other">An object to compare with this ByDayCollection.</param>
 <returns>true if the current ByDayCollection is equal to the <c>other<c/> parameter; otherwise, false.</returns>
 
    */

    public boolean equals( ByDayCollection other )
    {
        if (ObjectHelper.referenceEquals(null, other))
            return false;

        if (ObjectHelper.referenceEquals(this, other))
            return true;

        if (this.size( ) != other.size( ))
            return false;

        // Logic: other should include exactly the element as this has
        ByDayCollection temporary = new ByDayCollection(other);

        for (int i = 0; i < this.size( ); i++)
        {
            boolean isFound = false;

            for (int j = 0; j < temporary.size( ); j++)
            {
                ByDay thisValue = this.get(i);
                ByDay otherValue = temporary.get(j);
                if (thisValue.equals(otherValue))
                {
                    isFound = true;
                    temporary.removeAt(j);
                    break;
                }
            }

            if ( !isFound)
                return false;
        }

        return true;
    }


    /* <summary>
 Indicates whether the current object is equal to another object of the same type.
 </summary>
 <param name="other">An object to compare with this object.</param>
 <returns>true if the current object is equal to the <paramref name="other"/> parameter; otherwise, false.</returns>
 
    */
    
    @Override
    public  boolean equals ( Object other )
    {
        if (ObjectHelper.referenceEquals(null, other))
            return false;

        if (ObjectHelper.referenceEquals(this, other))
            return true;

        if (ObjectHelper.getType(other) != TypeCast.typeOf(ByDayCollection.class))
            return false;

        return equals((ByDayCollection)other);
    }

    @Override
     public  int hashCode () 
{
return 0;
}

}
