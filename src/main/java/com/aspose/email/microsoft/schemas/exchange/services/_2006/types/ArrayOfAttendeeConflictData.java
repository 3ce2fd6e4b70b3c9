/*
 * Holds one untyped list of attendee conflict entries, created on first access; the getter returns
 * the same live list each time, so callers add or remove entries on it directly.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfAttendeeConflictData complex type.
 * 
 */
public class ArrayOfAttendeeConflictData
{
	/**
	 * Stays null until the getter first runs; elements are raw Object, so readers must cast.
	 */
	protected List unknownAttendeeConflictDataOrIndividualAttendeeConflictDataOrTooBigGroupAttendeeConflictData;

	/**
	 * Gets the value of the
	 * unknownAttendeeConflictDataOrIndividualAttendeeConflictDataOrTooBigGroupAttendeeConflictData
	 * property.
	 * 
	 */
	public List getUnknownAttendeeConflictDataOrIndividualAttendeeConflictDataOrTooBigGroupAttendeeConflictData()
	{
		// Lazy creation means the getter never returns null, even with no entries.
		if (unknownAttendeeConflictDataOrIndividualAttendeeConflictDataOrTooBigGroupAttendeeConflictData == null)
		{
			unknownAttendeeConflictDataOrIndividualAttendeeConflictDataOrTooBigGroupAttendeeConflictData = new ArrayList();
		}
		return this.unknownAttendeeConflictDataOrIndividualAttendeeConflictDataOrTooBigGroupAttendeeConflictData;
	}

}
