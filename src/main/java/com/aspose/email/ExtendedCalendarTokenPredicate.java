/*
 * Fills one ExtendedCalendar from an object's fields read through CalendarListParser. The
 * object-kind token is checked against EXTENDED_CALENDAR_KIND. String tokens map directly to
 * setters, the access role is parsed to an AccessRole value, and the three boolean flags default
 * to false when the read gives null. Reminders are read as key/value pairs. Notification settings
 * and conference properties are nested objects, each handled by a child predicate that writes back
 * through this instance's calendars holder.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.StreamReader;

class ExtendedCalendarTokenPredicate extends Predicate {

	ExtendedCalendarTokenPredicate(CalendarListParser owner,
			ExtendedCalendar[] calendars, StreamReader reader) {
		super();
		this.owner = owner;
		this.calendars = calendars;
		this.reader = reader;
	}

	final ExtendedCalendar[] calendars;
	final StreamReader reader;
	final CalendarListParser owner;

	public boolean handleToken(String s) {
		Boolean[] boolOut = new Boolean[] { Boolean.FALSE };
		String[] stringOut = new String[] { null };
		// The calendar is created lazily on the first token. The child predicates for ids 19 and
		// 20 rely on calendars[0] already existing.
		if (calendars[0] == null) {
			calendars[0] = new ExtendedCalendar();
		}
		// Dispatch on the parser's id for the property name
		switch (CalendarListParser.tokenIds.lookup(s)) {
			case 3:
				owner.readString(reader, stringOut
				);
				// A mismatched or null kind throws GoogleClientException, because equals is called
				// on the constant.
				if (!ExtendedCalendar.EXTENDED_CALENDAR_KIND.equals(stringOut[0])) {
					throw new GoogleClientException(StringFormatter.format("\'{0}\' object type has been read, but \'{1}\' is expected", new Object[] { stringOut[0], ExtendedCalendar.EXTENDED_CALENDAR_KIND }));
				}
				break;
			case 4:
				owner.readString(reader, stringOut
				);
				calendars[0].setETag(stringOut[0]);
				break;
			case 5:
				owner.readString(reader, stringOut
				);
				calendars[0].setId(stringOut[0]);
				break;
			case 6:
				owner.readString(reader, stringOut
				);
				calendars[0].setSummary(stringOut[0]);
				break;
			case 7:
				owner.readString(reader, stringOut
				);
				calendars[0].setDescription(stringOut[0]);
				break;
			case 8:
				owner.readString(reader, stringOut
				);
				calendars[0].setLocation(stringOut[0]);
				break;
			case 9:
				owner.readString(reader, stringOut
				);
				calendars[0].setTimeZone(stringOut[0]);
				break;
			case 10:
				owner.readString(reader, stringOut
				);
				calendars[0].setSummaryOverride(stringOut[0]);
				break;
			case 11:
				owner.readString(reader, stringOut
				);
				calendars[0].setColorId(stringOut[0]);
				break;
			case 12:
				owner.readString(reader, stringOut
				);
				calendars[0].setBackgroundColor(stringOut[0]);
				break;
			case 13:
				owner.readString(reader, stringOut
				);
				calendars[0].setForegroundColor(stringOut[0]);
				break;
			case 14:
				owner.readString(reader, stringOut
				);
				// A null or empty role stores 0. Otherwise the string is parsed as an AccessRole
				// name and its int value is stored.
				int roleId = StringFormatter.isNullOrEmpty(stringOut[0]) ? 0 : (int) com.aspose.email.system.Enum.parse(AccessRole.class, stringOut[0], true);
				calendars[0].setAccessRole(roleId);
				break;
			case 15:
				owner.readBooleanValue(reader, boolOut
				);
				// readBooleanValue may leave null in the holder. Null maps to false, so a JSON
				// null clears the flag rather than skipping it.
				calendars[0].setHidden(boolOut[0] == null ? false : boolOut[0]);
				break;
			case 16:
				owner.readBooleanValue(reader, boolOut
				);
				calendars[0].setSelected(boolOut[0] == null ? false : boolOut[0]);
				break;
			case 17:
				owner.readBooleanValue(reader, boolOut
				);
				calendars[0].setPrimary(boolOut[0] == null ? false : boolOut[0]);
				break;
			case 18:
				// The reminders arrive through a fresh one-element holder. Whatever readReminders
				// leaves in slot 0, possibly null, is passed to the setter.
				KeyValuePair[][] defaultReminders = new KeyValuePair[1][];
				owner.readReminders(reader, defaultReminders
				);
				calendars[0].setDefaultReminders(defaultReminders[0]);
				break;
			case 19:
				KeyValuePair[][] notificationSettings = new KeyValuePair[1][];
				// ExtendedCalendarSettingsPredicate fills notificationSettings[0] only if the
				// nested object contains token id 21. Otherwise null is stored.
				owner.readObjectFields(reader, new ExtendedCalendarSettingsPredicate(this, notificationSettings
				));
				calendars[0].setNotificationSettings(notificationSettings[0]);
				break;
			case 20:
				// The conference properties are applied inside ConferenceSolutionsPredicate
				// itself, so nothing is assigned here afterwards.
				owner.readObjectFields(reader, new ConferenceSolutionsPredicate(this));
				break;
		}
		return true;
	}


	@Override
	public boolean invoke(Object t) {
		return this.handleToken((String) t);
	}
}
