/*
 * Keeps message headers in a typed list created on first access and returned live by the getter.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfInternetHeadersType 
{

	/**
	 * Fields section
	 */
	protected List<InternetHeaderType> internetMessageHeader;

	
	
	public List<InternetHeaderType> getInternetMessageHeader() {
		if (internetMessageHeader == null) {
			internetMessageHeader = new ArrayList<InternetHeaderType>();
		}
		return internetMessageHeader;
	}

	/**
	 * Goes through the getter, so an untouched instance creates its list and reports 0 rather than
	 * throwing.
	 */
	public int size() {
		return getInternetMessageHeader().size();
	}
}
