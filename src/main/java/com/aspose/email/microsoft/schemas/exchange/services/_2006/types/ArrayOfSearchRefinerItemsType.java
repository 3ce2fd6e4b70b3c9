/*
 * Wraps a refiner list, created empty on the first get and returned live so callers can fill it.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfSearchRefinerItemsType
{
	protected List refiner;

	public List getRefiner()
	{
		if (refiner == null)
		{
			refiner = new ArrayList();
		}
		return this.refiner;
	}
}
