/*
 * Holds a signed duration as non-negative week, day, hour, minute and second counts plus a
 * separate negative flag. It can be built from a text form, from four signed integers, or from the
 * gap between two DateTime values. The text constructor feeds each token, together with the token
 * before it, to parseDesignator, which uses a fixed lookup to decide which field that preceding
 * number fills. applyTo turns the day-to-second parts into a TimeSpan and moves a DateTime by it,
 * toString writes the components back out, and equals, hashCode and compareTo compare field by
 * field.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;

class Duration implements Comparable {
	private boolean negative = false;
	private int weeks = 0;
	private int days = 0;
	private int hours = 0;
	private int minutes = 0;
	private int seconds = 0;
	/**
	 * Index order matters: parseDesignator maps position 0 to a plus sign, 1 to a minus sign and
	 * positions 2 to 8 to the other designators, so reordering entries changes which field a
	 * number lands in.
	 */
	private final static com.aspose.email.internal.types.StringLookup designatorLookup = new com.aspose.email.internal.types.StringLookup("+", "-", "", "", "", "",
			"", "", "");

	public int getDays() {
		return days;
	}

	public int getHours() {
		return hours;
	}

	public int getMinutes() {
		return minutes;
	}

	public boolean isNegative() {
		return negative;
	}

	public int getSeconds() {
		return seconds;
	}

	public int getWeeks() {
		return weeks;
	}

	/**
	 * Parses a duration string in ics format and sets the fields.
	 **/
	public Duration(String string) {
		String token = null;
		// Each token is passed with the token before it, so a number is stored only when the
		// designator after it is read.
		StringTokenizer tk = new StringTokenizer(string, StringDecoder.decode(new byte[]{}), true);
		while (tk.hasMoreTokens()) {
			String previous = token;
			token = tk.nextToken();
			parseDesignator(token, previous);
		}

	}

	/**
	 * Cases 2 and 5 set nothing; cases 3, 4, 6, 7 and 8 parse the preceding token into weeks,
	 * days, hours, minutes and seconds respectively, and change nothing when there is no preceding
	 * token.
	 */
	private void parseDesignator(String code, String immediateLeft) {
		switch (designatorLookup.indexOf(code)) {
		case 0:
			negative = false;
			break;
		case 1:
			negative = true;
			break;
		case 2:
			return;
		case 3:
			if (immediateLeft != null) {
				weeks = com.aspose.email.internal.contracts.IntFormatter.parse(immediateLeft);
				return;
			}
			break;
		case 4:
			if (immediateLeft != null) {
				days = com.aspose.email.internal.contracts.IntFormatter.parse(immediateLeft);
				return;
			}
			break;
		case 5:
			return;
		case 6:
			if (immediateLeft != null) {
				hours = com.aspose.email.internal.contracts.IntFormatter.parse(immediateLeft);
				return;
			}
			break;
		case 7:
			if (immediateLeft != null) {
				minutes = com.aspose.email.internal.contracts.IntFormatter.parse(immediateLeft);
				return;
			}
			break;
		case 8:
			if (immediateLeft != null) {
				seconds = com.aspose.email.internal.contracts.IntFormatter.parse(immediateLeft);
				return;
			}
			break;
		}

	}

	/*** Initializes a Duration instance. **/
	public Duration(int days, int hours, int minutes, int seconds) {
		// All four parts must share a sign, with zero fitting either, or ArgumentException is
		// thrown; for example (0, -2, -5, 0) passes and (1, -2, 0, 0) throws.
		if (!((days >= 0) && (hours >= 0) && (minutes >= 0) && (seconds >= 0)) && !((days <= 0) && (hours <= 0) && (minutes <= 0) && (seconds <= 0))) {
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		this.weeks = 0;
		// Magnitudes are stored and the sign moves to negative, so (0, -2, -5, 0) gives hours 2,
		// minutes 5 and negative true.
		this.days = com.aspose.email.internal.contracts.MathUtil.abs(days);
		this.hours = com.aspose.email.internal.contracts.MathUtil.abs(hours);
		this.minutes = com.aspose.email.internal.contracts.MathUtil.abs(minutes);
		this.seconds = com.aspose.email.internal.contracts.MathUtil.abs(seconds);
		this.negative = ((((days < 0) || (hours < 0)) || (minutes < 0)) || (seconds < 0));
	}

	/**
	 * Initializes a Duration instance.
	 **/
	public Duration(DateTime from, DateTime to) {
		// When from is later than to, the two are exchanged so the subtraction yields a
		// non-negative span, and negative records the original order.
		negative = from.compareTo(to.Clone()) > 0;
		if (negative) {
			DateTime temp = from.Clone();
			to.CloneTo(from);
			temp.CloneTo(to);
		}

		TimeSpan diff = DateTime.op_Subtraction(to, from).Clone();
		days = diff.getDays();
		hours = diff.getHours();
		minutes = diff.getMinutes();
		seconds = diff.getSeconds();
		// weeks is derived from the whole-day count, while days keeps the full day count.
		weeks = diff.getDays() / 7;
	}

	/**
	 * Applies the component Duration parts to a date-time value.
	 **/
	final DateTime applyTo(DateTime target) {
		// Only days through seconds go into the TimeSpan; weeks is not added, and the sign picks
		// subtraction or addition.
		TimeSpan elapsed = new TimeSpan(days, hours, minutes, seconds);
		if (isNegative())
			target = DateTime.op_Subtraction(target, elapsed);
		else
			target = DateTime.op_Addition(target, elapsed);

		return target;
	}

	/**
	 * The return value has the following format "[-]PnW" or
	 * "[-]P[nD][T[nH][nM][nS]]".
	 **/
	@Override
	public String toString() {
		com.aspose.email.internal.encoding.MutableText value = new com.aspose.email.internal.encoding.MutableText();
		if (negative) {
			value.appendChar('-');
		}

		value.appendChar('P');
		// A positive week count ends the output at once, so no day or time parts follow it.
		if (weeks > 0) {
			value.appendInt(weeks);
			value.appendChar('W');
			return value.toString();
		}

		if (days > 0) {
			value.appendInt(days);
			value.appendChar('D');
		}

		// The time separator appears only when some time part is non-zero, and zero parts are left
		// out; days 1, hours 0, minutes 30 gives P1DT30M.
		if ((hours > 0) || (minutes > 0) || (seconds > 0)) {
			value.appendChar('T');
			if (hours > 0) {
				value.appendInt(hours);
				value.appendChar('H');
			}

			if (minutes > 0) {
				value.appendInt(minutes);
				value.appendChar('M');
			}

			if (seconds > 0) {
				value.appendInt(seconds);
				value.appendChar('S');
			}

		}

		// When every component is zero only the sign and P have been written, so further text is
		// appended.
		if (hours + minutes + seconds + days + weeks == 0) {
			value.append(StringDecoder.decode(new byte[]{}));
		}

		return value.toString();
	}

	protected boolean isEqualTo(Duration second) {
		return ((((negative == second.negative) && (days == second.days)) && (weeks == second.weeks)) && (hours == second.hours)) && (minutes == second.minutes)
				&& (seconds == second.seconds);
	}

	public int compareFields(Duration duration) {
		// A null argument counts as smaller, giving 1.
		if (duration == null) {
			return 1;
		}

		// Opposite signs return the extreme int values, so any negative duration sorts before any
		// non-negative one.
		if (isNegative() != duration.isNegative()) {
			if (isNegative()) {
				return Integer.MIN_VALUE;
			}
			return Integer.MAX_VALUE;
		}

		// For negative durations each difference is reversed, since a larger magnitude is a
		// smaller value; -P2D against -P1D returns 1 - 2 = -1.
		if (getWeeks() != duration.getWeeks()) {
			return isNegative() ? duration.getWeeks() - getWeeks() : getWeeks() - duration.getWeeks();
		}

		if (getDays() != duration.getDays()) {
			return isNegative() ? duration.getDays() - getDays() : getDays() - duration.getDays();
		}

		if (getHours() != duration.getHours()) {
			return isNegative() ? duration.getHours() - getHours() : getHours() - duration.getHours();
		}

		if (getMinutes() != duration.getMinutes()) {
			return isNegative() ? duration.getMinutes() - getMinutes() : getMinutes() - duration.getMinutes();
		}

		return isNegative() ? duration.getSeconds() - getSeconds() : getSeconds() - duration.getSeconds();
	}

	@Override
	public boolean equals(Object other) {
		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(null, other)) {
			return false;
		}

		if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, other)) {
			return true;
		}

		// Runtime types must match exactly, so a subclass instance never equals a plain Duration.
		if (com.aspose.email.internal.contracts.ObjectHelper.typeOf(other) != com.aspose.email.internal.contracts.ObjectHelper.typeOf(this)) {
			return false;
		}

		return isEqualTo((Duration) other);
	}

	@Override
	public int hashCode() {
		// Weeks and the sign are left out of the hash; this stays consistent with isEqualTo,
		// because equal durations still hash alike.
		return ((days * 397 ^ hours) * 397 ^ minutes) * 397 ^ seconds;
	}

	@Override
	public int compareTo(Object obj) {
		// The cast throws ClassCastException for a non-Duration argument, while null reaches
		// compareFields and yields 1.
		return compareFields((Duration) obj);
	}
}
