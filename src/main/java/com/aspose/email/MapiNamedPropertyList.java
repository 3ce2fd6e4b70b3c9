package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.system.collections.generic.List;

final class MapiNamedPropertyList extends List<MapiNamedProperty2>
{
	public final void addEntry(MapiNamedProperty2 entry)
	{
		addItem(entry);
	}

	public final boolean containsName(String name)
	{
		for (MapiNamedProperty2 entry : this)
		{
			if (StringExtensions.equals(entry.getName(), name))
			{
				return true;
			}
		}
		return false;
	}
}
