/*
 * Holds extended properties in an untyped list that the getter creates empty on first call and
 * returns live for filling.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfExtendedFieldURIs 
{

	/**
	 * Fields section
	 */
	protected List extendedProperty;

	
	
	public List getExtendedProperty() {
		if (extendedProperty == null){
			extendedProperty = new ArrayList();
		}
		return extendedProperty;
	}
}
