package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfMeetingSuggestionsType complex type.
 * 
 */
public class ArrayOfMeetingSuggestionsType
{

	protected List meetingSuggestion;

	/**
	 * Gets the value of the meetingSuggestion property.
	 * 
	 */
	public List getMeetingSuggestion()
	{
		// Lazily created, so callers never need a null check.
		if (meetingSuggestion == null)
		{
			meetingSuggestion = new ArrayList();
		}
		return this.meetingSuggestion;
	}

}
