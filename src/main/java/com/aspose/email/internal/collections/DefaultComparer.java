package com.aspose.email.internal.collections;


/**
 * Stateless comparer that delegates ordering to DefaultComparers.comparer. Any two instances are
 * therefore interchangeable.
 */
public class DefaultComparer extends Comparer
{
	/** The shared instance. */
	public static final DefaultComparer INSTANCE = new DefaultComparer();


	/**
	 * Compares two objects of the same type and returns an integer that indicates
	 * their relative sort order.
	 *
	 * @param o1
	 *            The first object to compare.
	 * @param o2
	 *            The second object to compare.
	 * @return A 32-bit signed integer that indicates the relative order of the
	 *         objects being compared.
	 */
	@Override
	public int compare(Object o1, Object o2)
	{
		return DefaultComparers.comparer.compare(o1, o2);
	}

	/**
	 * Indicates whether this object and a second object are equal.
	 *
	 * @param obj
	 *            The Object to compare with this instance.
	 * @return True if obj is also a DefaultComparer, otherwise false.
	 */
	public boolean equals(Object obj)
	{
		return obj instanceof DefaultComparer;
	}

	@Override
	public int hashCode()
	{
		// Derived from the class name, so every DefaultComparer hashes the same, matching equals,
		// which accepts any DefaultComparer.
		return getClass().getName().hashCode();
	}
}
