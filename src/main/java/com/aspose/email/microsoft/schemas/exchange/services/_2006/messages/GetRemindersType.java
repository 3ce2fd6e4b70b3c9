package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Request for reminders in a time window, with an optional item cap and reminder kind.
 */
public class GetRemindersType extends BaseRequestType {
	/**
	 * Both bounds are optional objects; nothing here checks that beginTime is not after endTime.
	 */
	protected XMLGregorianCalendar beginTime;
	protected XMLGregorianCalendar endTime;
	/**
	 * Boxed so that null can mean no cap was given, unlike zero; no range is enforced.
	 */
	protected Integer maxItems;
	/**
	 * Kept as a free string; any value is accepted here.
	 */
	protected String reminderType;

	/**
	 * Gets the value of the beginTime property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getBeginTime() {
		return beginTime;
	}

	/**
	 * Sets the value of the beginTime property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setBeginTime(XMLGregorianCalendar value) {
		// Stores the calendar reference itself, so later changes to that object show up here.
		beginTime = value;
	}

	/**
	 * Gets the value of the endTime property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getEndTime() {
		return endTime;
	}

	/**
	 * Sets the value of the endTime property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setEndTime(XMLGregorianCalendar value) {
		endTime = value;
	}

	/**
	 * Gets the value of the maxItems property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getMaxItems() {
		return maxItems;
	}

	/**
	 * Sets the value of the maxItems property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setMaxItems(Integer value) {
		maxItems = value;
	}

	/**
	 * Gets the value of the reminderType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReminderType() {
		return reminderType;
	}

	/**
	 * Sets the value of the reminderType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReminderType(String value) {
		reminderType = value;
	}

}
