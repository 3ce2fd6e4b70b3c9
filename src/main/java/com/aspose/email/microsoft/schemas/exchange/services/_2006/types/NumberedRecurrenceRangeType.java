package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/// <summary>
/// NumberedRecurrenceRangeType complex type definition.
/// </summary>

public class NumberedRecurrenceRangeType extends RecurrenceRangeBaseType
{
	//
	// <xs:element name="NumberOfOccurrences" type="xs:int" />
	//

	/**
	 * Represents the number of occurrences in the recurrence.
	 */
	protected int numberOfOccurrences;

	/**
	 * A primitive, so an unset count reads as 0.
	 */
	public int getNumberOfOccurrences()
	{
		return numberOfOccurrences;
	}

	public void setNumberOfOccurrences(int value)
	{
		numberOfOccurrences = value;
	}

}
