/*
 * Wraps a value list, created empty on first access and returned for direct modification.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfStringValueType
{
	protected List value;

	public List getValue()
	{
		if (value == null)
		{
			value = new ArrayList();
		}
		return this.value;
	}
}
