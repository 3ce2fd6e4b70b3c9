/*
 * Wraps a call data record list, created empty on the first get and returned live.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfUMCallDataRecordsType
{
	protected List cdrData;

	public List getCDRData()
	{
		if (cdrData == null)
		{
			cdrData = new ArrayList();
		}
		return this.cdrData;
	}
}
