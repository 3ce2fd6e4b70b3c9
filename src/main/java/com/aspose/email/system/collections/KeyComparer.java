package com.aspose.email.system.collections;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.IGenericEqualityComparer;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Comparator;

/// A wrapper class for comparers, with default behaviour for null values.
/// 
class KeyComparer implements IGenericEqualityComparer
{
    /**
     * When null, compare falls back to the first object's Comparable implementation.
     */
    private Comparator comparator;

    /**
     * When null, hashing falls back to the object's own hashCode.
     */
    private IHashCodeProvider hashProvider;

    KeyComparer(Comparator comparator, IHashCodeProvider hashProvider)
    {
        this.comparator = comparator;
        this.hashProvider = hashProvider;
    }

    ///
    /// <summary>
    /// Compares two objects for order. Null is less than any other object.
    /// The wrapped comparator is used if one is set; otherwise the first
    /// object must implement <tt>Comparable</tt>.
    /// </summary>
    /// <param name="o1">The first object to be compared.</param>
    /// <param name="o2">The second object to be compared.</param>
    /// <returns> a negative integer, zero, or a positive integer as the first object
    /// is less than, equal to, or greater than the second object.
    /// </returns>
    /// <exception cref="ArgumentException"> if no comparator is set and the first
    ///              object does not implement Comparable.</exception>
    public int compare(Object o1, Object o2)
    {
        // Identical references, including two nulls, are equal without consulting the comparator.
        if (o1 == o2)
        {
            return 0;
        }
        // We consider null to be less than everything else.
        if (o1 == null)
            return -1;
        if (o2 == null)
            return 1;
        // The wrapped comparator only ever sees two non-null arguments, because nulls are ordered
        // above.
        if (this.comparator != null)
            return this.comparator.compare(o1, o2);
        Comparable comparable;
        // Only the first object is checked for Comparable; the second is passed to compareTo as
        // is, so a mismatched type can still fail inside compareTo.
        if ((comparable = TypeCast.asType(o1, Comparable.class)) == null)
            throw new ArgumentException(
                    "At least one object must implement java.lang.Comparable");
        return comparable.compareTo(o2);
    }

    @Override
    ///
    /// <summary>
    /// Indicates whether the two objects are equal.
    /// </summary>
    /// <param name="o1">The first object to compare. </param>
    /// <param name="o2">The second object to compare. </param>
    /// <returns>true if the objects compare as equal; otherwise, false.
    /// </returns>
    public boolean equals(Object o1, Object o2)
    {
        return this.equalsT(o1, o2);
    }

    @Override
    ///
    /// <summary>
    /// Returns a hash code for the given object.
    /// </summary>
    /// <param name="o">The object whose hash code must be returned. </param>
    /// <returns>A hash code for the object, suitable for use in hashing algorithms and data structures like a hash table.</returns>
    /// <exception cref="ArgumentNullException"><paramref name="o"/> is null.</exception>
    public int hashCode(Object o)
    {
        return this.hashCodeT(o);
    }

    @Override
    ///
    /// <summary>
    /// Indicates whether the two objects are equal.
    /// </summary>
    /// <param name="o1">The first object to compare. </param>
    /// <param name="o2">The second object to compare. </param>
    /// <returns>true if the objects compare as equal; otherwise, false.
    /// </returns>
    public boolean equalsT(Object o1, Object o2)
    {
        // Equality is defined by ordering, so two keys are equal exactly when compare returns 0;
        // the hash provider must agree with this or equal keys may land in different buckets.
        if (this.compare(o1, o2) == 0)
            return true;
        else
            return false;
    }

    @Override
    ///
    /// <summary>
    /// Returns a hash code for the given object.
    /// </summary>
    /// <param name="o">The object whose hash code must be returned. </param>
    /// <returns>A hash code for the object, suitable for use in hashing algorithms and data structures like a hash table.</returns>
    /// <exception cref="ArgumentNullException"><paramref name="o"/> is null.</exception>
    public int hashCodeT(Object o)
    {
        // Null keys are rejected for hashing even though compare accepts them, so a null can be
        // ordered but never hashed.
        if (o == null)
            throw new ArgumentNullException("obj");
        if (this.hashProvider != null)
            return this.hashProvider.hashCode(o);
        return o.hashCode();
    }

    
    Comparator getComparator()
    {
        return comparator;
    }

    
    IHashCodeProvider getHashProvider()
    {
        return hashProvider;
    }
}
