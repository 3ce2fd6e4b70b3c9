package com.aspose.email.internal.collections;

import java.util.Comparator;

/// <summary>
/// Base class for comparers that define a sort order of objects.
/// </summary>
public abstract class Comparer implements Comparator
{
	/**
	 * Single shared instance, which getDefault hands out instead of creating one per call.
	 */
	static Comparer defaultComparer = new DefaultComparer();

	/**
	*
	* Returns the shared default comparer.
	*/
	public static Comparer getDefault()
	{
		return defaultComparer;
	}
}
