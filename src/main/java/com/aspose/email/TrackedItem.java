/*
 * Mutable holder of a label, a nullable Long version and a list; getItems returns the list itself,
 * so callers edit it in place.
 */
package com.aspose.email;

import java.util.ArrayList;
import java.util.List;

class TrackedItem
{
	private List items = new ArrayList();

	private Long version;

	private String label;

	public Long getVersion()
	{
		return version;
	}

	public void setVersion(Long value)
	{
		version = value;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String value)
	{
		label = value;
	}

	public List getItems()
	{
		return items;
	}
}
