/*
 * A list of ContentComponent items with name-based lookup and text rendering. Every element is
 * cast to ContentComponent, so adding any other type makes these methods throw ClassCastException.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

class FieldCollection extends List
{
	public FieldCollection()
	{
		super();
	}

	@Override
	public String toString()
	{
		// Concatenates each component's toString in list order with no separator, so an empty
		// collection gives an empty string.
		MutableText result = new MutableText();
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			result.append(((ContentComponent)iterator.next()).toString());
		}

		return result.toString();
	}

	/**
	 * Linear scan that returns the first component whose name matches under
	 * StringFormatter.isEqual. It returns null if none match.
	 */
	public final ContentComponent findByName(String name)
	{
		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			ContentComponent field = (ContentComponent)iterator.next();
			if (StringFormatter.isEqual(field.getName(), name))
			{
				return field;
			}
		}

		return null;
	}

	/**
	 * Gets the component with the specified name, or null; the same as findByName.
	 */
	public final ContentComponent getValue(String name)
	{
		return findByName(name);
	}

	/**
	 * Returns a new collection holding every matching component in their original order. The same
	 * component objects are added, and the result is empty when nothing matches.
	 */
	public final FieldCollection filterByName(String name)
	{
		FieldCollection result = new FieldCollection();

		Iterator iterator = iterator();
		while (iterator.hasNext())
		{
			ContentComponent field = (ContentComponent)iterator.next();
			if (StringFormatter.isEqual(field.getName(), name))
			{
				result.addItem(field);
			}
		}

		return result;
	}
}
