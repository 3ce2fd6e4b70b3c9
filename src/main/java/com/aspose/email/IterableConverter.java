/*
 * Copies every element of an iterable into a new List, in iteration order.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

class IterableConverter
{

	static List toList(Iterable it)
	{
		List result = new List();
		for (Object obj : it)
		{
			result.add(obj);
		}
		return result;
	}
}
