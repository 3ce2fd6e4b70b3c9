/*
 * Holds a list of storage entries. addEntry appends unconditionally, so duplicates are kept.
 * containsName scans the list in order and compares names with StringExtensions.equals.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.system.collections.generic.List;

final class MapiNamedPropertyList extends List<MapiStorageEntry>
{
	public final void addEntry(MapiStorageEntry entry)
	{
		addItem(entry);
	}

	public final boolean containsName(String name)
	{
		for (MapiStorageEntry entry : this)
		{
			if (StringExtensions.equals(entry.getName(), name))
			{
				return true;
			}
		}
		return false;
	}
}
