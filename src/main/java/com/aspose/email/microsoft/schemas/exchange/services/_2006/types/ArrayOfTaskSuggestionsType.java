/*
 * Wraps a task suggestion list that the getter creates empty when null and returns for edits.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfTaskSuggestionsType
{
	protected List taskSuggestion;

	public List getTaskSuggestion()
	{
		if (taskSuggestion == null)
		{
			taskSuggestion = new ArrayList();
		}
		return this.taskSuggestion;
	}
}
