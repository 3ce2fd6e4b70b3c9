/*
 * Wraps an unknown-entry list that the getter creates when absent and returns for direct edits.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfUnknownEntriesType
{
	protected List unknownEntry;

	public List getUnknownEntry()
	{
		if (unknownEntry == null)
		{
			unknownEntry = new ArrayList();
		}
		return this.unknownEntry;
	}
}
