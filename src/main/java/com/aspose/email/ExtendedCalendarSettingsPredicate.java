/*
 * Reads the notification-settings object nested inside an extended calendar. Only token id 21 is
 * handled: its notification list is read into the caller's one-element pairs holder.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.KeyValuePair;

class ExtendedCalendarSettingsPredicate extends Predicate {

	ExtendedCalendarSettingsPredicate(ExtendedCalendarTokenPredicate parent
			, KeyValuePair[][] pairs) {
		super();
		this.parent = parent;
		this.pairs = pairs;
	}

	/**
	 * The caller allocates this holder and reads pairs[0] once the nested object is done. It stays
	 * null if id 21 never appears.
	 */
	final KeyValuePair[][] pairs;
	final ExtendedCalendarTokenPredicate parent;

	public boolean handleToken(String s) {
		// Dispatch on the parser's id for the property name
		switch (CalendarListParser.tokenIds.lookup(s)) {
			case 21:
				parent.owner.readNotifications(parent.reader, pairs
				);
				break;
		}
		return true;
	}


	@Override
	public boolean invoke(Object t) {
		return this.handleToken((String) t);
	}
}
