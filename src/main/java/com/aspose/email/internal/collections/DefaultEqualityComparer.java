/*
 * Null-tolerant equality and hashing that defer to the objects' own equals and hashCode; null
 * hashes to 0 and equals only null.
 */
package com.aspose.email.internal.collections;

public final class DefaultEqualityComparer
	extends EqualityComparer
{
	public final int hashCodeT(Object obj)
	{
		if (obj == null)
			return 0;
		return obj.hashCode();
	}

	public final boolean equalsT(Object obj1, Object obj2)
	{
		if (obj1 == null)
		{
			if (obj2 == null)
				return true;
			return false;
		}
		return obj1.equals(obj2);
	}
}
