/*
 * Holds a phone list that is created empty on first access and returned for direct editing.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfPhonesType
{
	protected List phone;

	public List getPhone()
	{
		if (phone == null)
		{
			phone = new ArrayList();
		}
		return this.phone;
	}
}
