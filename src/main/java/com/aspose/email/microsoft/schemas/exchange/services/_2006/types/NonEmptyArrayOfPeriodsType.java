package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Represents a collection of periods.
/// </summary>

public class NonEmptyArrayOfPeriodsType
{
	/// <summary>
	/// Period Field
	/// </summary>

	protected List period;

	/**
	 * Represents a collection of periods.
	 */
	public List getPeriod()
	{
		if(this.period == null)
		{
			this.period = new ArrayList();
		}
		return period;
	}

	/**
	 * Adds the period and returns it.
	 */

	public PeriodType add(PeriodType item)
	{
		// The same reference is stored and returned, so later changes to the returned period show
		// up in the list.
		getPeriod().add(item);
		return item;
	}

}
