/*
 * Holds one day's result: its date, a SuggestionQuality rating for the day and an array of
 * suggestions. All three start null and the setters store references as given.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.datatype.XMLGregorianCalendar;

public class SuggestionDayResult {

	/**
	 * XMLGregorianCalendar is mutable and the getter returns this same object, so a caller that
	 * changes it changes this result too.
	 */
	protected XMLGregorianCalendar date;
	protected SuggestionQuality dayQuality;
	protected ArrayOfSuggestion suggestionArray;

	public XMLGregorianCalendar getDate() {
		return date;
	}

	public void setDate(XMLGregorianCalendar value) {
		this.date = value;
	}

	public SuggestionQuality getDayQuality() {
		return dayQuality;
	}

	public void setDayQuality(SuggestionQuality value) {
		this.dayQuality = value;
	}

	public ArrayOfSuggestion getSuggestionArray() {
		return suggestionArray;
	}

	public void setSuggestionArray(ArrayOfSuggestion value) {
		this.suggestionArray = value;
	}

}
