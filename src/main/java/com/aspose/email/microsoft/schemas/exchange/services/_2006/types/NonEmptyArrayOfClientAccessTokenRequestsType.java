/*
 * Holds token requests in an untyped list that the getter creates empty on first call and returns
 * live.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfClientAccessTokenRequestsType 
{

	/**
	 * Fields section
	 */
	protected List tokenRequest;

	
	
	public List getTokenRequest() {
		if (tokenRequest == null){
			tokenRequest = new ArrayList();
		}
		return tokenRequest;
	}
}
