/*
 * Attendee conflict record that adds one LegacyFreeBusyType busy type to AttendeeConflictData. It
 * stays null until setBusyType is called.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class IndividualAttendeeConflictData extends AttendeeConflictData {
	protected LegacyFreeBusyType busyType;

	public LegacyFreeBusyType getBusyType() {
		return this.busyType;
	}

	public void setBusyType(LegacyFreeBusyType value) {
		this.busyType = value;
	}
}
