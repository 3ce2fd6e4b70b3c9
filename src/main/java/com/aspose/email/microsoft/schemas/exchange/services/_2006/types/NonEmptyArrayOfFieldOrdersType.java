/*
 * Holds field orders in an untyped list that the getter creates empty on first call and returns
 * live.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfFieldOrdersType 
{

	/**
	 * Fields section
	 */
	protected List fieldOrder;

	
	
	public List getFieldOrder() {
		if (fieldOrder == null){
			fieldOrder = new ArrayList();
		}
		return fieldOrder;
	}
}
