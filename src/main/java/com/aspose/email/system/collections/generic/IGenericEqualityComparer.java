package com.aspose.email.system.collections.generic;

/**
 * This class is a base class for all generic object comparers
 */
public interface IGenericEqualityComparer
{
	/**
	 * equalsT and hashCodeT must agree: equal objects need equal hash codes.
	 */
	public boolean equalsT(Object obj1, Object obj2);
	public int hashCodeT(Object obj);
	public boolean equals(Object obj1, Object obj2);
	public int hashCode(Object obj);
}
