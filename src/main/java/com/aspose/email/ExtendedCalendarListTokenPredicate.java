/*
 * Handles the top-level fields of a calendar-list response. The kind must equal
 * ExtendedCalendar.LIST_KIND. Two string fields go into caller-owned one-element holders. The item
 * array is read element by element with ExtendedCalendarListItemAction, which appends each parsed
 * calendar to the shared calendars list.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

class ExtendedCalendarListTokenPredicate extends Predicate {

	ExtendedCalendarListTokenPredicate(CalendarListParser owner,
			StreamReader reader, String[] ids, String[] kinds, ArrayList calendars) {
		super();
		this.owner = owner;
		this.reader = reader;
		this.ids = ids;
		this.kinds = kinds;
		this.calendars = calendars;
	}

	final StreamReader reader;
	/**
	 * ids and kinds are one-element holders owned by the caller. readString writes into index 0,
	 * and the caller reads the result back after parsing.
	 */
	final String[] ids;
	final String[] kinds;
	final ArrayList calendars;
	final CalendarListParser owner;

	public boolean handleToken(String s) {
		String[] value = new String[] { null };
		// Dispatch on the parser's id for the property name
		switch (CalendarListParser.tokenIds.lookup(s)) {
			case 3:
				owner.readString(reader, value
				);
				if (!ExtendedCalendar.LIST_KIND.equals(value[0])) {
					throw new GoogleClientException(StringFormatter.format("\'{0}\' object type has been read, but \'{1}\' is expected", new Object[] { value[0], ExtendedCalendar.LIST_KIND }));
				}
				break;
			// The value for id 4 is read and discarded, which still advances the reader past it.
			case 4:
				owner.readString(reader, value
				);
				break;
			case 23:
				owner.readString(reader, ids
				);
				break;
			case 24:
				owner.readString(reader, kinds
				);
				break;
			case 25:
				// Each array element is handed to an ExtendedCalendarListItemAction that shares
				// this instance's owner, reader and calendars list.
				owner.readArray(reader, new ExtendedCalendarListItemAction(this));
				break;
		}
		return true;
	}


	@Override
	public boolean invoke(Object t) {
		return this.handleToken((String) t);
	}
}
