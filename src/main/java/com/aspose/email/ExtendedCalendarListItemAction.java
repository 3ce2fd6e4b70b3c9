/*
 * Reads one element of the calendar list's item array as an ExtendedCalendar and appends it to the
 * parent's calendars list.
 */
package com.aspose.email;

import com.aspose.email.system.Action;

class ExtendedCalendarListItemAction extends Action {

	ExtendedCalendarListItemAction(ExtendedCalendarListTokenPredicate parent) {
		super();
		this.parent = parent;
	}

	final ExtendedCalendarListTokenPredicate parent;

	/**
	 * The Integer argument is not used. An item that yields a null calendar is dropped instead of
	 * being added as null.
	 */
	public void accept(Integer i2) {
		ExtendedCalendar[] value = new ExtendedCalendar[] { null };
		parent.owner.readExtendedCalendar(parent.reader, value
		);
		if (value[0] != null) {
			parent.calendars.addItem(value[0]);
		}
	}


	@Override
	public void invoke(Object t) {
		this.accept((Integer) t);
	}
}
