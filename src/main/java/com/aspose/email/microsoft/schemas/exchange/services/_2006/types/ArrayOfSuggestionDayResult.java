/*
 * Wraps a list of per-day suggestion results; the getter allocates it on the first call and
 * returns the live list.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfSuggestionDayResult
{
	protected List suggestionDayResult;

	public List getSuggestionDayResult()
	{
		if (suggestionDayResult == null)
		{
			suggestionDayResult = new ArrayList();
		}
		return this.suggestionDayResult;
	}
}
