package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfImGroupType complex type.
 * 
 */
public class ArrayOfImGroupType
{
	protected List imGroup;

	/**
	 * Gets the value of the imGroup property.
	 * 
	 */
	public List getImGroup()
	{
		// Lazily created, so callers never need a null check.
		if (imGroup == null)
		{
			imGroup = new ArrayList();
		}
		return this.imGroup;
	}

}
