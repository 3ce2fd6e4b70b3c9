/*
 * Carries one calendar event's id, subject and location together with five yes/no flags, in a
 * mutable bean whose accessors read and write each field directly, with no checks or conversion.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class CalendarEventDetails {

	protected String id;
	protected String subject;
	protected String location;
	/**
	 * The flags are primitive boolean, so a flag that was never set reads as false and cannot be
	 * told apart from one set to false, unlike the nullable Boolean flags in CalendarItemType.
	 */
	protected boolean isMeeting;
	protected boolean isRecurring;
	protected boolean isException;
	protected boolean isReminderSet;
	protected boolean isPrivate;


	public String getID() {
		return id;
	}


	public void setID(String value) {
		this.id = value;
	}


	public String getSubject() {
		return subject;
	}


	public void setSubject(String value) {
		this.subject = value;
	}


	public String getLocation() {
		return location;
	}


	public void setLocation(String value) {
		this.location = value;
	}


	public boolean isIsMeeting() {
		return isMeeting;
	}


	public void setIsMeeting(boolean value) {
		this.isMeeting = value;
	}


	public boolean isIsRecurring() {
		return isRecurring;
	}


	public void setIsRecurring(boolean value) {
		this.isRecurring = value;
	}


	public boolean isIsException() {
		return isException;
	}


	public void setIsException(boolean value) {
		this.isException = value;
	}


	public boolean isIsReminderSet() {
		return isReminderSet;
	}


	public void setIsReminderSet(boolean value) {
		this.isReminderSet = value;
	}


	public boolean isIsPrivate() {
		return isPrivate;
	}


	public void setIsPrivate(boolean value) {
		this.isPrivate = value;
	}

}
