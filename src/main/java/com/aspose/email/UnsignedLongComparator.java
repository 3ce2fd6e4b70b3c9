/*
 * Orders Long values as unsigned 32-bit numbers, comparing only their low 32 bits.
 */
package com.aspose.email;

import java.util.Comparator;

/** 
 Unsigned long value comparison.
*/
class UnsignedLongComparator implements Comparator
{
	public static Comparator create()
	{
		return new UnsignedLongComparator();
	}
	
	public final int compareUnsigned(Long a, Long b)
	{
		// For example, -1L masks to 0xFFFFFFFF and sorts after 1L.
		return (a & 0xffffffffL) > (b & 0xffffffffL) ? 1 : ((a & 0xffffffffL) < (b & 0xffffffffL) ? -1 : 0);
	}
	@Override
	public int compare(Object a, Object b)
	{
		return compareUnsigned((Long)a, (Long)b);
	}
}
