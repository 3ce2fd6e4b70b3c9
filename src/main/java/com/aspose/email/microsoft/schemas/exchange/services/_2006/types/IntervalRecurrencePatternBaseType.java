/*
 * Abstract recurrence pattern base that adds an int interval. The interval is 0 until set and is
 * stored without any range check.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public abstract class IntervalRecurrencePatternBaseType extends RecurrencePatternBaseType {

	protected int interval;

	public int getInterval() {
		return interval;
	}

	public void setInterval(int value) {
		this.interval = value;
	}
}
