/*
 * Holds one transition rule (time-of-day text, week of month, month, day name, optional date text)
 * and turns it into a DateTime for a given year. toDateTime requires nonzero week and month,
 * otherwise it throws InvalidOperationException.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Enum;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.InvalidOperationException;

class TransitionDateRule {
	public TransitionDateRule(int index, String timeRange, short weekOfMonth, short month, String dayName, String dateText) {
		this.index = index;
		this.timeRange = timeRange;
		this.weekOfMonth = weekOfMonth;
		this.month = month;
		this.dayName = dayName;
		this.dateText = dateText;
	}

	private int index;

	public final int getIndex() {
		return this.index;
	}

	private String timeRange;

	public final String getTimeRange() {
		return this.timeRange;
	}

	private short weekOfMonth;

	public final short getWeekOfMonth() {
		return this.weekOfMonth;
	}

	private short month;

	public final short getMonth() {
		return this.month;
	}

	private String dayName;

	public final String getDayName() {
		return this.dayName;
	}

	private String dateText;

	public final String getDateText() {
		return this.dateText;
	}

	public final DateTime toDateTime(int year) {
		if ((getWeekOfMonth() != 0) && (getMonth() != 0)) {
			// The time text is parsed by TimeSpan.tryParse into span, whose hours, minutes and
			// seconds become the time of day of every result.
			TimeSpan span = new TimeSpan();
			TimeSpan[] spans = new TimeSpan[] { span };
			TimeSpan.tryParse(getTimeRange(), spans);
			spans[0].CloneTo(span);
			if (!StringFormatter.isNullOrEmpty(getDateText())) {
				int[] parsed = new int[] { 0 };
				int status = (!IntFormatter.tryParse(getDateText(), parsed) && (parsed[0] == year)) ? 0 : 1;
				int explicitYear = parsed[0];
				if (status != 0)
					throw new InvalidOperationException(
							StringFormatter.format(
									StringDecoder.decode(new byte[] {}),
									new Object[] { getDateText() }));

				if (explicitYear > 0)
					return new DateTime(explicitYear, getMonth(), getWeekOfMonth(), span.getHours(), span.getMinutes(),
							span.getSeconds());

			}
			// Starts at the first of the month; if the day name is not a DayOfWeek constant, this
			// is the result.
			DateTime time = new DateTime(year, getMonth(), 1, span.getHours(), span.getMinutes(), span.getSeconds());
			if (Enum.isDefined(TypeCast.typeOf(DayOfWeek.class), getDayName())) {
				// diff is the forward distance, 0 to 6 days, to the first matching weekday, and
				// weekOfMonth-1 more weeks are added. If the 1st is two days before the target and
				// weekOfMonth is 5, it moves 2+28 days, and if the month number then exceeds the
				// rule's month it steps back 7 days.
				int target;
				int diff;
				if ((diff = ((target = (int) Enum.parse(TypeCast.typeOf(DayOfWeek.class),
						getDayName()))) - time.getDayOfWeek()) < 0)
					diff += 7;
				time.addDays(diff + ((((getWeekOfMonth() - 1)) * 7))).CloneTo(time);
				if (time.getMonth() > getMonth())
					time.addDays(-7).CloneTo(time);
			}
			return time;
		}
		throw new InvalidOperationException(
				StringDecoder.decode(new byte[] {}));
	}
}
