/*
 * Keeps a lazily created list of path entries, filled either directly through getPath or through
 * add.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Collection of response path to elements
/// </summary>

public class NonEmptyArrayOfPathsToElementType
{
	protected List path;

	public List getPath()
	{
		if(this.path == null)
		{
			this.path = new ArrayList();
		}
		return path;
	}

	public void add(BasePathToElementType value)
	{
		// Stores the value as returned by ObjectFactory.getFactoryPath, not the raw argument.
		getPath().add(ObjectFactory.getFactoryPath(value));
	}

}
