/*
 * Wraps a list of string attributed values, allocated on the first getter call and returned live
 * for callers to edit.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfStringAttributedValuesType
{
	protected List stringAttributedValue;

	public List getStringAttributedValue()
	{
		if (stringAttributedValue == null)
		{
			stringAttributedValue = new ArrayList();
		}
		return this.stringAttributedValue;
	}
}
