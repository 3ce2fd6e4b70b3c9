/*
 * Equality comparer for boxed Integers: equality goes through ObjectHelper.equalsObjects and the
 * hash is the int value itself.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.comparers.EqualityComparerBase;

class IntegerComparer extends EqualityComparerBase
{
    public boolean equalsIntegers(Integer x, Integer y)
    {
        return ObjectHelper.equalsObjects(x, y);
    }

    public int hashInteger(Integer obj)
    {
        // obj must not be null, because unboxing null throws NullPointerException.
        return obj;
    }

	@Override
	public boolean equalsT(Object x, Object y) {
		return equalsIntegers((Integer)x, (Integer)y);
	}

	@Override
	public int hashCodeT(Object obj) {
		return hashInteger((Integer)obj);
	}
}
