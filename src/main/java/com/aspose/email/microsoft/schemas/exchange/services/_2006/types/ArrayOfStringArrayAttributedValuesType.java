/*
 * Wraps a list of string-array attributed values; the getter creates an empty list when needed and
 * returns that same list each time.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfStringArrayAttributedValuesType
{
	protected List stringArrayAttributedValue;

	public List getStringArrayAttributedValue()
	{
		if (stringArrayAttributedValue == null)
		{
			stringArrayAttributedValue = new ArrayList();
		}
		return this.stringArrayAttributedValue;
	}
}
