/*
 * Holds extended field URIs in an untyped list that the getter creates empty on first call and
 * returns live for filling.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfExtendedFieldURIsType 
{

	/**
	 * Fields section
	 */
	protected List extendedFieldURI;

	
	
	public List getExtendedFieldURI() {
		if (extendedFieldURI == null){
			extendedFieldURI = new ArrayList();
		}
		return extendedFieldURI;
	}
}
