/*
 * Wraps a list of raw report counters; the getter allocates it when null and returns that same
 * list.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfUMReportRawCountersType
{
	protected List umReportRawCounters;

	public List getUMReportRawCounters()
	{
		if (umReportRawCounters == null)
		{
			umReportRawCounters = new ArrayList();
		}
		return this.umReportRawCounters;
	}
}
