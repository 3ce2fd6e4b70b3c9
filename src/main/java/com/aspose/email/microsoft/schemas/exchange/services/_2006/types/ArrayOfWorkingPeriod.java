/*
 * Wraps a working period list, created empty on first access and returned for direct changes.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfWorkingPeriod
{
	protected List workingPeriod;

	public List getWorkingPeriod()
	{
		if (workingPeriod == null)
		{
			workingPeriod = new ArrayList();
		}
		return this.workingPeriod;
	}
}
