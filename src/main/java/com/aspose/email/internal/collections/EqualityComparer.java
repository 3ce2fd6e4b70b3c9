/*
 * Base for pairwise equality and hashing. equals settles identical references and nulls itself, so
 * a subclass's equalsT only sees two distinct non-null objects, and hashCode maps null to 0 before
 * calling hashCodeT.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.system.collections.generic.IGenericEqualityComparer;

public abstract class EqualityComparer
	implements IGenericEqualityComparer
{
	static EqualityComparer defaultEqualityComparer = new DefaultEqualityComparer();

	public int hashCode(Object obj)
	{
		if (obj == null)
			return 0;
		return hashCodeT(obj);
	}

	public boolean equals(Object obj1, Object obj2)
	{
		if (obj1 == obj2)
			return true;
		if (obj1 == null || obj2 == null)
			return false;

		return equalsT(obj1, obj2);
	}

	public abstract int hashCodeT(Object obj);

	public abstract boolean equalsT(Object obj1, Object obj2);

	public static EqualityComparer getDefault()
	{
		return defaultEqualityComparer;
	}

}
