/*
 * Holds deleted occurrences in an untyped list that the getter creates empty on first call and
 * returns live for filling.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfDeletedOccurrencesType 
{

	/**
	 * Fields section
	 */
	protected List deletedOccurrence;

	
	
	public List getDeletedOccurrence() {
		if (deletedOccurrence == null){
			deletedOccurrence = new ArrayList();
		}
		return deletedOccurrence;
	}
}
