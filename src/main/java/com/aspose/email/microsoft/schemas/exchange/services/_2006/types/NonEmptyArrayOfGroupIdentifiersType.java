/*
 * Holds group identifiers in an untyped list that the getter creates empty on first call and
 * returns live for filling.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfGroupIdentifiersType 
{

	/**
	 * Fields section
	 */
	protected List groupIdentifier;

	
	
	public List getGroupIdentifier() {
		if (groupIdentifier == null){
			groupIdentifier = new ArrayList();
		}
		return groupIdentifier;
	}
}
