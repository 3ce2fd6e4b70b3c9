package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Contains 1+ occurrences from the same master
/// </summary>

public class NonEmptyArrayOfOccurrenceInfoType
{
	/// <summary>
	/// Occurrence Field
	/// </summary>

	protected List occurrence;

	/**
	 * Represents a collection of occurrences.
	 */
	public List getOccurrence()
	{
		// Creates the list on demand, so reading it on a fresh object gives an empty list rather
		// than null; the same instance is returned each time.
		if(this.occurrence == null)
		{
			this.occurrence = new ArrayList();
		}
		return occurrence;
	}


}
