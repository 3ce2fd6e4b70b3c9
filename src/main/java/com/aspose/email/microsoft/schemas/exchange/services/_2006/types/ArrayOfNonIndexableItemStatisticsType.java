package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfNonIndexableItemStatisticsType complex type.
 * 
 */
public class ArrayOfNonIndexableItemStatisticsType
{

	protected List nonIndexableItemStatistic;

	/**
	 * Gets the value of the nonIndexableItemStatistic property.
	 * 
	 */
	public List getNonIndexableItemStatistic()
	{
		// Lazily created on first access, so callers never get null and an untouched list stays
		// empty.
		if (nonIndexableItemStatistic == null)
		{
			nonIndexableItemStatistic = new ArrayList();
		}
		return this.nonIndexableItemStatistic;
	}

}
