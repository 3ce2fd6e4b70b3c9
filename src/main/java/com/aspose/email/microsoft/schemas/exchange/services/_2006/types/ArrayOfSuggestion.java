/*
 * Wraps a suggestion list that is created empty when first read and returned live.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfSuggestion
{
	protected List suggestion;

	public List getSuggestion()
	{
		if (suggestion == null)
		{
			suggestion = new ArrayList();
		}
		return this.suggestion;
	}
}
