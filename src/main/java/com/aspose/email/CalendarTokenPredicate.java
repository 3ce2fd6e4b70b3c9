/*
 * Fills a single Calendar from the fields of a JSON-like object read through the owning
 * CalendarListParser. The caller passes a one-element calendars holder, and each token fills one
 * property of calendars[0]. The kind token is checked against Calendar.CALENDAR_KIND. The
 * conference-properties token is handed to a CalendarConferenceSolutionsPredicate, which writes
 * into the same calendars[0]. Token ids with no case fall through without reading anything.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class CalendarTokenPredicate extends Predicate {

	CalendarTokenPredicate(CalendarListParser owner, Calendar[] calendars,
			StreamReader reader) {
		super();
		this.owner = owner;
		this.calendars = calendars;
		this.reader = reader;
	}

	final Calendar[] calendars;
	final StreamReader reader;
	final CalendarListParser owner;

	public boolean handleToken(String s) {
		String[] value = new String[] { null };
		// The Calendar is created on the first token, so every later case and the nested
		// conference predicate can assume calendars[0] exists.
		if (calendars[0] == null) {
			calendars[0] = new Calendar();
		}
		// Dispatch on the parser's id for the property name
		switch (CalendarListParser.tokenIds.lookup(s)) {
			case 3:
				owner.readString(reader, value
				);
				// A kind that differs from Calendar.CALENDAR_KIND aborts the read with
				// GoogleClientException. A null kind also fails, because equals is called on the
				// constant.
				if (!Calendar.CALENDAR_KIND.equals(value[0])) {
					throw new GoogleClientException(StringFormatter.format("\'{0}\' object type has been read, but \'{1}\' is expected", new Object[] { value[0], Calendar.CALENDAR_KIND }));
				}
				break;
			case 4:
				owner.readString(reader, value
				);
				calendars[0].setETag(value[0]);
				break;
			case 5:
				owner.readString(reader, value
				);
				calendars[0].setId(value[0]);
				break;
			case 6:
				owner.readString(reader, value
				);
				calendars[0].setSummary(value[0]);
				break;
			case 7:
				owner.readString(reader, value
				);
				calendars[0].setDescription(value[0]);
				break;
			case 8:
				owner.readString(reader, value
				);
				calendars[0].setLocation(value[0]);
				break;
			case 9:
				owner.readString(reader, value
				);
				calendars[0].setTimeZone(value[0]);
				break;
			case 20:
				// The nested object is read field by field with a child predicate that reaches
				// back through this instance for owner, reader and calendars.
				owner.readObjectFields(reader, new CalendarConferenceSolutionsPredicate(this));
				break;
		}
		return true;
	}


	@Override
	public boolean invoke(Object t) {
		return this.handleToken((String) t);
	}
}
