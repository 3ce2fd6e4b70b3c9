/*
 * Holds attendees in an untyped list that the getter creates empty on first call and returns live.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfAttendeesType 
{

	/**
	 * Fields section
	 */
	protected List attendee;

	
	
	public List getAttendee() {
		if (attendee == null){
			attendee = new ArrayList();
		}
		return attendee;
	}
}
