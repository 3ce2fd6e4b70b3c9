/*
 * Models an iCalendar recurrence rule: it parses rule text into a frequency, an interval, an end
 * condition and by-part number collections, writes the rule back out as rule text or as readable
 * text, and expands it into concrete dates. calculateDates is the entry point for expansion. It
 * checks which parts may be combined, stores the rule start and the requested range in fields,
 * seeds the first occurrence, then runs the generator for the frequency. Each generator walks
 * periods of that frequency and expands every period through a chain of expand methods down to
 * seconds. It then passes the period's dates to mergeSetPos, which applies set positions, limits
 * and the range. The start, rangeStart and rangeEnd fields are written only by calculateDates, so
 * the generators and filters are meaningful only inside that call.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.calendar.Calendar;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;

import java.util.Iterator;

/**
 * <p>Represents iCalendar recurrence rule.</p>
 */
public class RecurrenceRule 
{
	/**
	 * Converts rule into User friendly text. 
	 * @return Human readable text.
	 */
	public final String getFriendlyText() {
		// All wording comes from buildFriendlyText: the interval and frequency word first, then
		// the by-parts, then the until or count ending.
		return buildFriendlyText();
	}

	/**
	 * Week start uses the 0 to 6 day numbers that parseWeekStart and weekStartName map to and
	 * from. The default of 1 is also the value weekStartText leaves out of rule text.
	 */
	private int weekStart = 1;
	/**
	 * <p>Day on which the workweek starts.</p>
	 */
	public final int getWeekStart() {
		return weekStart;
	}

	public final void setWeekStart(int value) {
		weekStart = value;
	}

	/**
	 * Codes 1 to 7 select generateSecondly through generateYearly in calculateDates. The default
	 * of 4 is the daily generator.
	 */
	private int frequency = 4;
	/**
	 * <p>Determines how often should event occur.</p>
	 */
	public final int getFrequency() {
		return frequency;
	}

	public final void setFrequency(int value) {
		frequency = value;
	}

	private int interval = 1;
	/**
	 * <p>Positive integer representing at which intervals the recurrence rule repeats.</p>
	 */
	public final int getInterval() {
		return interval;
	}

	public final void setInterval(int value) {
		// Only positive values are kept, so the divisions in alignToInterval and the period steps
		// of the generators never use zero or a negative interval.
		if (value > 0) {
			interval = value;
		} else {
			throw new AsposeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{}));
		}
	}

	/**
	 * End type 0 means no end, 1 means the until date bounds the rule, and 2 means the count
	 * bounds it. The setters of count and until switch it, and withinLimit reads it.
	 */
	private int endType;
	/**
	 * Represents the end of a recurrence rule.
	 */
	public final int getEndType() {
		return endType;
	}

	public final void setEndType(int value) {
		endType = value;
	}

	private int count;
	/**
	 * <p>Number of occurrences.</p>
	 */
	public final int getCount() {
		return count;
	}

	public final void setCount(int value) {
		// A count of zero or less throws. Setting a valid count also switches the end type to 2
		// but leaves the stored until date as it was, so the last end setter called decides which
		// bound applies.
		if (value > 0) {
			count = value;
			setEndType(2);
		} else {
			throw new AsposeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{}));
		}
	}

	/**
	 * Until starts at the largest DateTime, so a rule whose end type is switched to 1 without a
	 * real date has no practical end.
	 */
	private DateTime until = DateTime.MaxValue.Clone();

	/**
	 * <p>Ending Date/Time.</p>
	 */
	public final java.util.Date getUntil() {
		return DateTime.toJava(getUntilTime());
	}
    
	DateTime getUntilTime()
	{
		return until;
	}

	public final void setUntil(java.util.Date value) {
		setUntilTime(DateTime.fromJava(value));
	}

	void setUntilTime(DateTime value) {
		// The value is copied into the existing until instance rather than replacing the
		// reference. Setting it switches the end type to 1.
		value.CloneTo(until);
		setEndType(1);
	}

	private ByNumberCollection bySecond;
	/**
	 * <p>Collection of second values of the rule.</p>
	 */
	public final ByNumberCollection getBySecond() {
		// Each by-part collection is created on first access with its allowed value bounds.
		// Because of this, equals and hashCode, which call the getters, create any missing
		// collections on both objects.
		if (bySecond == null) {
			bySecond = new ByNumberCollection(0, 59, false);
		}

		return bySecond;
	}

	private ByNumberCollection byMinute;
	/**
	 * <p>Collection of minute values of the rule.</p>
	 */
	public final ByNumberCollection getByMinute() {
		if (byMinute == null) {
			byMinute = new ByNumberCollection(0, 59, false);
		}

		return byMinute;
	}

	private ByNumberCollection byHour;
	/**
	 * <p>Collection of hour values of the rule.</p>
	 */
	public final ByNumberCollection getByHour() {
		if (byHour == null) {
			byHour = new ByNumberCollection(0, 23, false);
		}

		return byHour;
	}

	private ByNumberCollection byMonth;
	/**
	 * <p>Collection of month values of the rule.</p>
	 */
	public final ByNumberCollection getByMonth() {
		if (byMonth == null) {
			byMonth = new ByNumberCollection(1, 12, false);
		}

		return byMonth;
	}

	private ByDayCollection byDay;
	/**
	 * <p>Collection of week day values of the rule.</p>
	 */
	public final ByDayCollection getByDay() {
		if (byDay == null) {
			byDay = new ByDayCollection();
		}

		return byDay;
	}

	private ByNumberCollection bySetPos;
	/**
	 * <p>Collection of set position values of the rule.</p>
	 */
	public final ByNumberCollection getBySetPos() {
		if (bySetPos == null) {
			// The third constructor argument is true only for the set position, month day, year
			// day and week number collections.
			bySetPos = new ByNumberCollection(1, 366, true);
		}

		return bySetPos;
	}

	private ByNumberCollection byMonthDay;
	/**
	 * <p>Collection of month day values of the rule.</p>
	 */
	public final ByNumberCollection getByMonthDay() {
		if (byMonthDay == null) {
			byMonthDay = new ByNumberCollection(1, 31, true);
		}

		return byMonthDay;
	}

	private ByNumberCollection byYearDay;
	/**
	 * <p>Collection of year day values of the rule.</p>
	 */
	public final ByNumberCollection getByYearDay() {
		if (byYearDay == null) {
			byYearDay = new ByNumberCollection(1, 366, true);
		}

		return byYearDay;
	}

	private ByNumberCollection byWeekNo;
	/**
	 * <p>Collection of week number values of the rule.</p>
	 */
	public final ByNumberCollection getByWeekNo() {
		if (byWeekNo == null) {
			byWeekNo = new ByNumberCollection(1, 53, true);
		}

		return byWeekNo;
	}

	/**
	 * These three fields hold the rule start and the requested range for the current
	 * calculateDates call. withinLimit, isInRange, mergeSetPos, addOccurrenceIfMatches and the
	 * generators' period checks all read them.
	 */
	private DateTime start = new DateTime();
	private DateTime rangeStart = new DateTime();
	private DateTime rangeEnd = new DateTime();

	/**
	 * Returns the sorted occurrences that fall inside [from, to], with at most about out dates
	 * generated per pass. The steps are: validate the part combinations, copy the inputs into
	 * fields, seed the first occurrence, align the first candidate to the interval, optionally run
	 * a count pass from the rule start, run the main pass from the aligned candidate, then filter
	 * to the range and sort.
	 */
	final DateCollection calculateDates(DateTime start, DateTime from, DateTime to, int out) {
		// Check rule constraints
		if (getByWeekNo().size() > 0 && getFrequency() != 7) {
			throw new AsposeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{}));
		}

		// Set positions select from dates produced by other parts, so at least one other by-part
		// must be present.
		if (getBySetPos().size() > 0) {
			if (getByMinute().size() == 0 && getBySecond().size() == 0 && 
				getByHour().size() == 0 && getByDay().size() == 0 && 
				getByMonthDay().size() == 0 && getByWeekNo().size() == 0 && 
				getByMonth().size() == 0 && getByYearDay().size() == 0) {
				throw new AsposeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{}));
			}
		}

		// Numbered week days such as the second given day are accepted only for the monthly and
		// yearly frequencies.
		if (getFrequency() != 7 && getFrequency() != 6) {
			Iterator iterator = getByDay().iterator();
			while (iterator.hasNext()) {
				ByDay item = (ByDay) iterator.next();
				if (item.getNthOccurrence() != 0) {
					throw new AsposeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{}));
				}
			}
		}

		// The inputs are copied into the fields because the parameter named start shadows the
		// field, and later steps compare against the copies.
		start.CloneTo(this.start);
		from.CloneTo(rangeStart);
		to.CloneTo(rangeEnd);
		DateCollection dates = new DateCollection();

		// The seeding step runs only when the rule start itself is not already beyond the end
		// condition or the range end.
		if (!withinLimit(this.start.Clone(), dates.size())) {
			// While seeding, the field start holds only the date part. This lets the
			// greater-or-equal-to-start tests in addOccurrenceIfMatches and mergeSetPos accept
			// times that fall earlier on the start day. The finally block restores the full start
			// even if generation throws.
			start.getDate().CloneTo(this.start);

			try {
				// Seeded dates earlier than both the range start and the rule start are dropped,
				// so the later of the two is the lower bound.
				DateTime startGenerationFrom = (DateTime.op_GreaterThan(from, start) ? from : start).Clone();
				// For weekly or monthly rules with week days, the rule start may not itself be an
				// occurrence. The generator is run with out set to 1, so its loop stops once the
				// collection holds more than one date or a limit is reached, and the dates it
				// finds are used instead of the bare start.
				if ((getFrequency() == 6 || getFrequency() == 5) && getByDay().size() > 0) {
					DateCollection monthOccurrences = new DateCollection();
					if (getFrequency() == 5) {
						generateWeekly(new DateCollection[] {monthOccurrences}, start.Clone(), 1);
					} else {
						generateMonthly(new DateCollection[] {monthOccurrences}, start.Clone(), 1);
					}

					for (DateTime occurrence : (Iterable<DateTime>) monthOccurrences) {
						if (DateTime.op_LessThanOrEqual(startGenerationFrom, occurrence)) {
							dates.addItem(occurrence.Clone());
						}
					}
				}
				else if (getFrequency() == 7 && getByMonthDay().size() > 0) {
					DateCollection monthDayOccurrences = new DateCollection();
					generateYearly(new DateCollection[] {monthDayOccurrences}, start.Clone(), 1);
					for (DateTime monthDayOccurrence : (Iterable<DateTime>) monthDayOccurrences) {
						if (DateTime.op_LessThanOrEqual(startGenerationFrom, monthDayOccurrence)) {
							dates.addItem(monthDayOccurrence.Clone());
						}
					}
				}
				else {
					// In every other case the rule start itself is taken as the first occurrence.
					dates.addItem(start.Clone());
				}
			}
			finally {
				start.CloneTo(this.start);
			}
		}

		// The main pass starts at the later of the rule start and the range start, so periods
		// before the range are not walked.
		DateTime nextOccurrence = (DateTime.op_GreaterThan(this.start, rangeStart) ? this.start : rangeStart).Clone();
		if (getInterval() > 1) {
			// With an interval above 1, the candidate is pulled back onto the interval grid that
			// starts at the rule start, so the main pass steps over the same periods the rule
			// would.
			nextOccurrence = alignToInterval(nextOccurrence.Clone());
		}

		// The rule start's time of day is put back on the candidate. For example, a range
		// beginning at 00:00 with a rule start at 09:30 makes the candidate 09:30 on the range
		// start day.
		if (TimeSpan.op_Inequality(this.start.getTimeOfDay(), nextOccurrence.getTimeOfDay())) {
			nextOccurrence = nextOccurrence.getDate().add(start.getTimeOfDay().Clone());
		}

		// For count-bound rules, a first pass generates from the rule start with the count as the
		// cap. The count then refers to occurrences from the beginning of the rule, not from the
		// range start.
		if (getCount() != 0) {
			switch(getFrequency()) {
				case 1:
					DateCollection[] tmpVar = {dates};
					generateSecondly(tmpVar, this.start.Clone(), getCount());
					dates = tmpVar[0];
					break;
				case 2:
					DateCollection[] tmpVar2 = {dates};
					generateMinutely(tmpVar2, this.start.Clone(), getCount());
					dates = tmpVar2[0];
					break;
				case 3:
					DateCollection[] tmpVar3 = {dates};
					generateHourly(tmpVar3, this.start.Clone(), getCount());
					dates = tmpVar3[0];
					break;
				case 4:
					DateCollection[] tmpVar4 = {dates};
					generateDaily(tmpVar4, this.start.Clone(), getCount());
					dates = tmpVar4[0];
					break;
				case 5:
					DateCollection[] tmpVar5 = {dates};
					generateWeekly(tmpVar5, this.start.Clone(), getCount());
					dates = tmpVar5[0];
					break;
				case 6:
					DateCollection[] tmpVar6 = {dates};
					generateMonthly(tmpVar6, this.start.Clone(), getCount());
					dates = tmpVar6[0];
					break;
				case 7:
					DateCollection[] tmpVar7 = {dates};
					generateYearly(tmpVar7, this.start.Clone(), getCount());
					dates = tmpVar7[0];
					break;
			}

			if (dates.size() > 0 && DateTime.op_LessThan((DateTime) dates.get_Item(dates.size() - 1), rangeEnd)) {
				return new DateCollection();
			}
		}

		// The main pass appends to the same collection. Dates already present are not added twice,
		// because the add helpers check containsItem first.
		switch(getFrequency()) {
			case 1:
				DateCollection[] tmpVar8 = {dates};
				generateSecondly(tmpVar8, nextOccurrence.Clone(), out);
				dates = tmpVar8[0];
				break;
			case 2:
				DateCollection[] tmpVar9 = {dates};
				generateMinutely(tmpVar9, nextOccurrence.Clone(), out);
				dates = tmpVar9[0];
				break;
			case 3:
				DateCollection[] tmpVar10 = {dates};
				generateHourly(tmpVar10, nextOccurrence.Clone(), out);
				dates = tmpVar10[0];
				break;
			case 4:
				DateCollection[] tmpVar11 = {dates};
				generateDaily(tmpVar11, nextOccurrence.Clone(), out);
				dates = tmpVar11[0];
				break;
			case 5:
				DateCollection[] tmpVar12 = {dates};
				generateWeekly(tmpVar12, nextOccurrence.Clone(), out);
				dates = tmpVar12[0];
				break;
			case 6:
				DateCollection[] tmpVar13 = {dates};
				generateMonthly(tmpVar13, nextOccurrence.Clone(), out);
				dates = tmpVar13[0];
				break;
			case 7:
				DateCollection[] tmpVar14 = {dates};
				generateYearly(tmpVar14, nextOccurrence.Clone(), out);
				dates = tmpVar14[0];
				break;
		}

		// Expansion produces dates in the order the parts are listed and may step outside the
		// range, so dates are filtered to the inclusive range and then sorted.
		DateCollection results = new DateCollection();
		for (DateTime current : (Iterable<DateTime>) dates) {
			if (isInRange(current.Clone())) {
				results.addItem(current.Clone());
			}
		}

		results.sort();
		return results;
	}

	/**
	 * Each helper returns the empty string when its part is absent. This way the fixed-order
	 * format always receives the same fourteen arguments: frequency, week start, count, until,
	 * interval, then the nine by-parts.
	 */
	final String toRuleString() {
		return StringExtensions.format(
			StringDecoder.decode(new byte[]{}), 
			new Object[]{
			frequencyName(), 
			weekStartText(), 
			countText(), 
			untilText(), 
			intervalText(), 
			numberListText(getByMonth(), StringDecoder.decode(new byte[]{})), 
			numberListText(getByWeekNo(), StringDecoder.decode(new byte[]{})), 
			numberListText(getByYearDay(), StringDecoder.decode(new byte[]{})), 
			numberListText(getByMonthDay(), StringDecoder.decode(new byte[]{})), 
			byDayPartText(), 
			numberListText(getByHour(), StringDecoder.decode(new byte[]{})), 
			numberListText(getByMinute(), StringDecoder.decode(new byte[]{})), 
			numberListText(getBySecond(), StringDecoder.decode(new byte[]{})), 
			numberListText(getBySetPos(), StringDecoder.decode(new byte[]{}))});
	}

	static RecurrenceRule parse(String str) {
		// Check input data.
		if (StringExtensions.isNullOrEmpty(str)) {
			// Null or empty input yields null rather than a default rule. Any other text goes
			// through parseRule, which throws AsposeException on malformed input.
			return null;
		}

		RecurrenceRule recurRule;

		recurRule = new RecurrenceRule();
		recurRule.parseRule(str);

		return recurRule;
	}

	/**
	 * Rule text for the frequency.
	 * @return Frequency text.
	 */
	private String frequencyName() {
		// Frequency codes outside 1 to 7 throw instead of producing rule text.
		switch(getFrequency()) {
			case 1:
				return StringDecoder.decode(new byte[]{});
			case 2:
				return StringDecoder.decode(new byte[]{});
			case 3:
				return StringDecoder.decode(new byte[]{});
			case 4:
				return StringDecoder.decode(new byte[]{});
			case 5:
				return StringDecoder.decode(new byte[]{});
			case 6:
				return StringDecoder.decode(new byte[]{});
			case 7:
				return StringDecoder.decode(new byte[]{});
			default:
				throw new AsposeException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * Rule text for week start.
	 * @return Week start part.
	 */
	private String weekStartText() {
		// Don't need to print default value.
		if (getWeekStart() == 1) {
			return "";
		}
		else {
			return StringExtensions.concat(new String[]{StringDecoder.decode(new byte[]{}), weekStartName(getWeekStart())});
		}
	}

	/**
	 * Rule text for the 'Count' property.
	 * @return Occurrences count part.
	 */
	private String countText() {
		// The count is written only when the end type is 2, so a stored count is left out once an
		// until date has taken over.
		if (getEndType() == 2) {
			return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringDecoder.decode(new byte[]{}), IntFormatter.format(getCount())});
		}
		else {
			return "";
		}
	}

	/**
	 * Rule text for the 'Until' property.
	 * @return Until part.
	 */
	private String untilText() {
		// The until date is written only when the end type is 1.
		if (getEndType() == 1) {
			return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringDecoder.decode(new byte[]{}), getUntilTime().Clone()});
		}
		else {
			return "";
		}
	}

	/**
	 * Rule text for the interval.
	 * @return Interval text.
	 */
	private String intervalText() {
		// An interval of 1 is the default and is left out of the rule text.
		if (getInterval() != 1) {
			return StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringDecoder.decode(new byte[]{}), IntFormatter.format(getInterval())});
		}
		else {
			return "";
		}
	}

	/**
	 * Creates rule number list presentation.
	 * @param collection ByNumberCollection that needs to be processed.
	 * @param name Rule part identificator.
	 * @return String with rule part text.
	 */
	private String numberListText(ByNumberCollection collection, String name) {
		// The part name is framed with the separator and an equals sign, then each value is
		// appended. A comma follows every value except the last one, tested by i + 1 == size. For
		// values 1 and 15, a comma follows 1 but not 15.
		if (collection.size() > 0) {
			String result = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{";", name, "="});
			for (int i = 0; i < collection.size(); i++) {
				result = StringExtensions.format(
					StringDecoder.decode(new byte[]{}), 
					new Object[]{
					result, 
					IntFormatter.format(((Integer) collection.get_Item(i)).intValue()), 
					i + 1 == collection.size() ? "" : ","});
			}

			return result;
		}
		else {
			return "";
		}
	}

	/**
	 * Creates text for the week day rule part.
	 * @return Week day rule part text.
	 */
	private String byDayPartText() {
		// A week day with an occurrence number of 0 is written as the day name alone. Any other
		// number, including a negative one, is written before the name.
		if (getByDay().size() > 0) {
			MutableText result = new MutableText(StringDecoder.decode(new byte[]{}));
			for (int i = 0; i < getByDay().size(); i++) {
				result.append(
					StringExtensions.concat(new String[]{
						((ByDay) getByDay().get_Item(i)).getNthOccurrence() == 0 ? "" : IntFormatter.format(((ByDay) getByDay().get_Item(i)).getNthOccurrence()), 
						weekStartName(((ByDay) getByDay().get_Item(i)).getDayOfWeek()), 
						i + 1 == getByDay().size() ? "" : ","}));
			}

			return result.toString();
		}
		else {
			return "";
		}
	}

	/**
	 * The same 0 to 6 day numbering serves both the week start and the ByDay days. Any value
	 * outside 0 to 6 throws.
	 */
	static String weekStartName(int weekStart) {
		switch(weekStart) {
			case 0:
				return "";
			case 1:
				return "";
			case 2:
				return "";
			case 3:
				return "";
			case 4:
				return "";
			case 5:
				return "";
			case 6:
				return "";
		}

		throw new AsposeException(StringDecoder.decode(new byte[]{}));
	}

	/**
	 * Parses count and until rule parts.
	 * @param rules Rule parts.
	 */
	private void parseEndRule(String[] rules) {
		// The two end parts exclude each other: when both are present the rule is rejected.
		String countStr = TextUtil.findHeaderValue(rules, StringDecoder.decode(new byte[]{}));
		String untilStr = TextUtil.findHeaderValue(rules, StringDecoder.decode(new byte[]{}));

		if (untilStr != null && countStr != null) {
			throw new AsposeException(StringDecoder.decode(new byte[]{}));
		}

		if (countStr != null) {
			// setCount rejects values of zero or less, and IntFormatter.parseInt failures
			// propagate as they are.
			setCount(IntFormatter.parseInt(countStr));
			setEndType(2);
		}
		else if (untilStr != null) {
			setUntilTime(TextUtil.parseDateTime(StringExtensions.replace(untilStr, "", "")).Clone());
			setEndType(1);
		}
		else {
			// Without either part the rule has no end, so only the requested range bounds the
			// expansion.
			setEndType(0);
		}
	}

	/**
	 * Parses frequency rule part.
	 * @param rules Rule parts.
	 * @return Integer frequency presentation.
	 */
	private int parseFrequency(String[] rules) {
		int freq;

		String value = TextUtil.findHeaderValue(rules, StringDecoder.decode(new byte[]{}));
		// Keyword table indices 0 to 6 map to frequency codes 1 to 7, that is, code = index + 1. A
		// value not found in the table lands in the default branch and throws with the value in
		// the message.
		switch(keywordTable.indexOf(value)) {
			case 0:
				freq = 1;
				break;
			case 1:
				freq = 2;
				break;
			case 2:
				freq = 3;
				break;
			case 3:
				freq = 4;
				break;
			case 4:
				freq = 5;
				break;
			case 5:
				freq = 6;
				break;
			case 6:
				freq = 7;
				break;
			default :
				throw new AsposeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringDecoder.decode(new byte[]{}), value, "'"}));
		}

		return freq;
	}

	/**
	 * Parses week start rule part.
	 * @param name Value part.
	 * @return Week start.
	 */
	private int parseWeekStart(String name) {
		// Default value
		if (StringExtensions.isNullOrEmpty(name)) {
			return 1;
		}

		int weekStart;

		// Keyword table indices 7 to 13 map to day numbers 0 to 6, that is, day = index - 7. Any
		// other name throws.
		switch(keywordTable.indexOf(name)) {
			case 7:
				weekStart = 0;
				break;
			case 8:
				weekStart = 1;
				break;
			case 9:
				weekStart = 2;
				break;
			case 10:
				weekStart = 3;
				break;
			case 11:
				weekStart = 4;
				break;
			case 12:
				weekStart = 5;
				break;
			case 13:
				weekStart = 6;
				break;
			default :
				throw new AsposeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringDecoder.decode(new byte[]{}), name, "'"}));
		}

		return weekStart;
	}

	/**
	 * Initializes {@code RecurrenceRule} with iCalendar Recurrence Rule Data.
	 * @param ruleString Recurrence rule string.
	 * @throws AsposeException If string is invalid.
	 */
	private void parseRule(String ruleString) {
		// splitRule validates every part before anything is set, so malformed text throws without
		// changing the rule. The end rule is parsed before the frequency and interval, and
		// setInterval rejects a parsed interval of zero or less.
		String[] rules = splitRule(ruleString);

		// Set count or until.
		parseEndRule(rules);
		setFrequency(parseFrequency(rules));

		// Set the interval, default value is one.
		String interval = TextUtil.findHeaderValue(rules, StringDecoder.decode(new byte[]{}));
		setInterval(interval == null ? 1 : IntFormatter.parseInt(interval));

		// Set the week start.
		setWeekStart(parseWeekStart(TextUtil.findHeaderValue(rules, StringDecoder.decode(new byte[]{}))));

		// There are nine calls, one for each rule-part keyword. Each call returns immediately when
		// its part is absent.
		parseByPart(rules, StringDecoder.decode(new byte[]{}));
		parseByPart(rules, StringDecoder.decode(new byte[]{}));
		parseByPart(rules, StringDecoder.decode(new byte[]{}));
		parseByPart(rules, StringDecoder.decode(new byte[]{}));
		parseByPart(rules, StringDecoder.decode(new byte[]{}));
		parseByPart(rules, StringDecoder.decode(new byte[]{}));
		parseByPart(rules, StringDecoder.decode(new byte[]{}));
		parseByPart(rules, StringDecoder.decode(new byte[]{}));
		parseByPart(rules, StringDecoder.decode(new byte[]{}));
	}

	/**
	 * Splits rule field.
	 * @param rule Rule data.
	 * @return Rule parts.
	 * @throws AsposeException If rule data invalid.
	 */
	private String[] splitRule(String rule) {
		// The text must hold exactly one colon with a non-blank right side. The right side is
		// split on semicolons. For example, X:A=1;B=2 gives the parts A=1 and B=2, and each part
		// is validated before the array is returned.
		if (StringExtensions.indexOf(rule, ":") < 0) {
			throw new AsposeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[] {}));
		}

		String[] parts = StringExtensions.split(rule, ':');
		if (parts.length != 2 || "".equals(StringExtensions.trim(parts[1]))) {
			throw new AsposeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[] {}));
		}

		String[] rules = StringExtensions.split(parts[1], ';');
		for (String s : rules) {
			// Validate rule part. It must be name=[not empty].
			validateRulePart(s);
		}

		return rules;
	}

	/**
	 * Validates rule part.
	 * @param rulePart Rule part text.
	 * @throws AsposeException If rule part is invalid.
	 */
	private static void validateRulePart(String rulePart) {
		// A part must split on = into exactly two pieces, with a non-empty value and a name listed
		// in validNames. Otherwise it throws.
		String[] parts = StringExtensions.split(rulePart, '=');

		if (parts.length != 2) {
			throw new AsposeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[] {}));
		}

		if ("".equals(parts[1])) {
			throw new AsposeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[] {}));
		}

		if (!(validNames.containsItem(parts[0]))) {
			throw new AsposeException(StringExtensions.format(
				StringDecoder.decode(new byte[]{}), new Object[]{StringDecoder.decode(new byte[]{}), StringExtensions.split(rulePart, '=')[0], "'"}));
		}
	}

	/**
	 * Parses a rule part consisting of comma separated values.
	 * @param rules Rules array.
	 * @param name Rule name.
	 */
	private void parseByPart(String[] rules, String name) {
		int number;
		// A part that is absent leaves its collection untouched.
		String value = TextUtil.findHeaderValue(rules, name);
		String errorMessage;

		// Check input
		if (value == null) {
			return;
		}

		// Values are comma separated, and each one is parsed and added on its own. This makes a
		// later bad value throw after earlier values were already added.
		String[] items = StringExtensions.split(value, ',');
		for (String item : items) {
			try {
				// For the week-day part, the last two characters are the day name and everything
				// before them is the occurrence number. For example, an item of 2 followed by two
				// letters gives number 2, and the two letters alone give 0.
				if (!StringDecoder.decode(new byte[]{}).equals(name)) {
					number = IntFormatter.parseInt(item);
				}
				else {
					// Week day values carry the occurrence number before the two letter day name.
					number = IntFormatter.parseInt("".equals(StringExtensions.remove(item, item.length() - 2, 2)) ? "0" : StringExtensions.remove(item, item.length() - 2, 2));
				}
			}
			catch (FormatException e) {
				// A value that is not a number is reported with the part name and the whole value,
				// not just the bad item.
				throw new AsposeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringDecoder.decode(new byte[]{}), name, "=", value, "'"}));
			}

			// For exceptions
			errorMessage = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringDecoder.decode(new byte[]{}), name, StringDecoder.decode(new byte[]{}), item, "'"});

			try {
				// Keyword table indices 14 to 22 select the target collection. Range errors raised
				// by the collections' add methods are caught below and rethrown with the item
				// named.
				switch(keywordTable.indexOf(name)) {
					case 14:
					{
						getBySecond().add(number);
						break;
					}
					case 15:
					{
						getByMinute().add(number);
						break;
					}
					case 16:
					{
						getByHour().add(number);
						break;
					}
					case 17:
					{
						getByMonth().add(number);
						break;
					}
					case 18:
					{
						getBySetPos().add(number);
						break;
					}
					case 19:
					{
						getByMonthDay().add(number);
						break;
					}
					case 20:
					{
						getByYearDay().add(number);
						break;
					}
					case 21:
					{
						getByWeekNo().add(number);
						break;
					}
					case 22:
					{
						getByDay().add(new ByDay(number, parseWeekStart(StringExtensions.substring(item, item.length() - 2))));
						break;
					}
				}
			}
			catch (RuntimeException e) {
				throw new AsposeException(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{e.getMessage(), errorMessage}));
			}
		}
	}

	/**
	 * Adds the date to the occurrences if it matches all rule parts and is within the rule limits.
	 * @param occurrences Dates list to add to if the conditions are met.
	 * @param current Date to be filtered.
	 */
	private void addOccurrenceIfMatches(DateCollection[] occurrences, DateTime current) {
		// When set positions are in use, a date matching every part goes into the per-period list
		// without the start and limit checks. mergeSetPos applies those checks later to the dates
		// it selects.
		if (getBySetPos().size() > 0) {
			if (matchesAll(current.Clone())) {
				if (!occurrences[0].containsItem(current.Clone())) {
					occurrences[0].addItem(current.Clone());
				}
				return;
			}
		}

		// Otherwise a date is added only if it is not before the rule start, not beyond the end
		// condition or range end, and matches every part. A date already in the list is never
		// added twice.
		if (DateTime.op_GreaterThanOrEqual(current, start) && !withinLimit(current.Clone(), occurrences[0].size()) && 
			matchesAll(current.Clone())) {
			if (!occurrences[0].containsItem(current.Clone())) {
				occurrences[0].addItem(current.Clone());
			}
		}
	}

	/**
	 * Adds the date to the occurrences if it matches the rule parts checked for the frequency.
	 * @param occurrences Dates list. The DateTime instances are added to this list if the condition are met.
	 * @param current Current occurrence date.
	 */
	private void addMinuteOccurrences(DateCollection[] occurrences, DateTime current) {
		// The limit is skipped when set positions are in use, for the same reason as in
		// addOccurrenceIfMatches. Only the parts relevant to the frequency are then checked.
		if (withinLimit(current.Clone(), occurrences[0].size()) && getBySetPos().size() <= 0) {
			return;
		}
		if (!matchesFrequency(current.Clone())) {
			return;
		}
		if (occurrences[0].containsItem(current.Clone())) {
			return;
		}

		occurrences[0].addItem(current.Clone());
	}

	/**
	 * Checks if current {@code DateTime} matches frequency to add it to collection.
	 * @param current Current Date.
	 * @return True if the date matches frequency.
	 */
	private boolean matchesFrequency(DateTime current) {
		boolean matches;

		// Each frequency checks only the parts that the expand methods do not set for it. For
		// example, daily leaves out hour, minute and second, and yearly checks only the week
		// number.
		switch(getFrequency()) {
			case 1:
				matches = matchesAll(current.Clone());
				break;
			case 2:
				matches = matchesByMonth(current.Clone()) && matchesByWeekNo(current.Clone()) && 
					matchesByYearDay(current.Clone()) && matchesByMonthDay(current.Clone()) && 
					matchesByDay(current.Clone()) && matchesByHour(current.Clone()) && 
					matchesByMinute(current.Clone());
				break;
			case 3:
				matches = matchesByMonth(current.Clone()) && matchesByWeekNo(current.Clone()) && 
					matchesByYearDay(current.Clone()) && matchesByMonthDay(current.Clone()) && 
					matchesByDay(current.Clone()) && matchesByHour(current.Clone());
				break;
			case 4:
				matches = matchesByMonth(current.Clone()) && matchesByWeekNo(current.Clone()) && 
					matchesByYearDay(current.Clone()) && matchesByMonthDay(current.Clone()) && 
					matchesByDay(current.Clone());
				break;
			case 5:
				matches = matchesByMonth(current.Clone()) && matchesByWeekNo(current.Clone()) && 
					matchesByYearDay(current.Clone()) && matchesByMonthDay(current.Clone());
				break;
			case 6:
				matches = matchesByMonth(current.Clone()) && matchesByWeekNo(current.Clone()) && 
					matchesByYearDay(current.Clone());
				break;
			case 7:
				matches = matchesByWeekNo(current.Clone());
				break;
			default:
				matches = matchesAll(current.Clone());
				break;
		}

		return matches;
	}

	/**
	 * Moves the rule start forward by a whole number of intervals towards the given date.
	 * @param current The date to align.
	 * @return Recalculated date.
	 */
	private DateTime alignToInterval(DateTime current) {
		// Moves the rule start forward by the largest whole number of intervals that fits before
		// current. For monthly with start 2020-01-15, current 2020-06-10 and interval 2: (0 * 12 +
		// 6 - 1) / 2 * 2 = 4, so the result is 2020-05-15. A multiplier of 0, or an unknown
		// frequency, returns the start itself.
		DateTime nextOccurrence = start;
		int intervalMultiplier;

		switch(getFrequency()) {
			case 1:
				intervalMultiplier = current.subtract(start.Clone()).getSeconds() / getInterval() * getInterval();
				if (intervalMultiplier == 0) {
					return start;
				}
				return start.addSeconds(intervalMultiplier);
			case 2:
				intervalMultiplier = current.subtract(start.Clone()).getMinutes() / getInterval() * getInterval();
				if (intervalMultiplier == 0) {
					return start;
				}
				return start.addMinutes(intervalMultiplier);
			case 3:
				intervalMultiplier = current.subtract(start.Clone()).getHours() / getInterval() * getInterval();
				if (intervalMultiplier == 0) {
					return start;
				}
				return start.addHours(intervalMultiplier);
			case 4:
				intervalMultiplier = current.subtract(start.Clone()).getDays() / getInterval() * getInterval();
				if (intervalMultiplier == 0) {
					return start;
				}
				return start.addDays(intervalMultiplier);
			case 5:
				Calendar calendar = KeyComparerProvider.getInstance().getCalendar();
				// For weekly, whole days are converted to weeks before rounding down to the
				// interval. With 20 days and interval 2: 20 / 7 = 2, then 2 / 2 * 2 = 2 weeks.
				intervalMultiplier = 
					TypeCast.toInt(
						Double.valueOf(current.subtract(start.Clone()).getTotalDays()), 14) / 7 / getInterval() * getInterval();
				if (intervalMultiplier == 0) {
					return start;
				}
				return calendar.addWeeks(start.Clone(), intervalMultiplier);
			case 6:
				intervalMultiplier = 
					((current.getYear() - start.getYear()) * 12 + current.getMonth() - start.getMonth()) / getInterval() * getInterval();
				if (intervalMultiplier == 0) {
					return start;
				}
				return start.addMonths(intervalMultiplier);
			case 7:
				// For yearly with a year difference of 5 and interval 3, the multiplier is 5 / 3 *
				// 3 = 3 years.
				intervalMultiplier = (current.getYear() - start.getYear()) / getInterval() * getInterval();
				if (intervalMultiplier == 0) {
					return start;
				}
				return start.addYears(intervalMultiplier);
		}

		return nextOccurrence;
	}

	/**
	 * Steps by the interval in seconds while the candidate is within the limits and the collection
	 * holds no more than out dates. Every candidate is filtered through addOccurrenceIfMatches,
	 * since seconds are not expanded here.
	 */
	private void generateSecondly(DateCollection[] occurrences, DateTime start, int out) {
		DateTime current = start.Clone();

		while (!withinLimit(current.Clone(), occurrences[0].size()) && occurrences[0].size() <= out) {
			addOccurrenceIfMatches(occurrences, current.Clone());
			current = current.addSeconds(getInterval());
		}
	}

	/**
	 * Each minute period is expanded by the second values into a fresh list, and mergeSetPos then
	 * applies set positions and limits to that period alone.
	 */
	private void generateMinutely(DateCollection[] occurrences, DateTime start, int out) {
		DateTime current = start.Clone();
		// Limits are checked against the beginning of the period unless it is the rule start.
		while (!withinLimit((DateTime.op_Inequality(this.start, current) ? new DateTime(current.getYear(), current.getMonth(), current.getDay(), current.getHour(), current.getMinute(), 0) : current).Clone(), occurrences[0].size()) && occurrences[0].size() <= out) {
			DateCollection secondlyOccurrences = new DateCollection();
			DateCollection[] tmpVar = {secondlyOccurrences};
			expandBySecond(tmpVar, current.Clone());
			mergeSetPos(occurrences, tmpVar);
			current = current.addMinutes(getInterval());
		}
	}

	/**
	 * Each hour period is expanded by minutes and seconds. The limit is checked at the top of the
	 * hour unless the candidate is the rule start itself.
	 */
	private void generateHourly(DateCollection[] occurrences, DateTime start, int out) {
		DateTime current = start.Clone();
		while (!withinLimit((DateTime.op_Inequality(this.start, current) ? new DateTime(current.getYear(), current.getMonth(), current.getDay(), current.getHour(), 0, 0) : current).Clone(), occurrences[0].size()) && occurrences[0].size() <= out) {
			DateCollection minutelyOccurrences = new DateCollection();
			DateCollection[] tmpVar = {minutelyOccurrences};
			expandByMinute(tmpVar, current.Clone());
			mergeSetPos(occurrences, tmpVar);
			current = current.addHours(getInterval());
		}
	}

	/**
	 * Each day period is expanded by hours, minutes and seconds. The limit is checked at midnight
	 * unless the candidate is the rule start.
	 */
	private void generateDaily(DateCollection[] occurrences, DateTime start, int out) {
		DateTime current = start.Clone();
		while (!withinLimit((DateTime.op_Inequality(this.start, current) ? new DateTime(current.getYear(), current.getMonth(), current.getDay(), 0, 0, 0) : current).Clone(), occurrences[0].size()) && occurrences[0].size() <= out) {
			DateCollection hourlyOccurrences = new DateCollection();
			DateCollection[] tmpVar = {hourlyOccurrences};
			expandByHour(tmpVar, current.Clone());
			mergeSetPos(occurrences, tmpVar);
			current = current.addDays(getInterval());
		}
	}

	/**
	 * Periods are weeks: the limit is checked at the week's first day according to the week start.
	 * Each week is expanded by week days, and the step uses the calendar's week addition.
	 */
	private void generateWeekly(DateCollection[] occurrences, DateTime start, int out) {
		Calendar calendar = KeyComparerProvider.getInstance().getCalendar();
		DateTime current = start.Clone();
		while (!withinLimit((DateTime.op_Inequality(this.start, current) ? CalendarWeekHelper.getWeekStart(current.Clone(), getWeekStart()) : current).Clone(), occurrences[0].size()) && occurrences[0].size() <= out) {
			DateCollection dailyOccurrences = new DateCollection();
			DateCollection[] tmpVar = {dailyOccurrences};
			expandByDay(tmpVar, current.Clone());
			mergeSetPos(occurrences, tmpVar);
			current = calendar.addWeeks(current.Clone(), getInterval());
		}
	}

	/**
	 * Periods are months: the limit is checked on the first of the month. Each month is expanded
	 * at the month-day level.
	 */
	private void generateMonthly(DateCollection[] occurrences, DateTime start, int out) {
		DateTime current = start.Clone();
		while (!withinLimit((DateTime.op_Inequality(this.start, current) ? new DateTime(current.getYear(), current.getMonth(), 1, 0, 0, 0) : current).Clone(), occurrences[0].size()) && occurrences[0].size() <= out) {
			DateCollection monthlyOccurrences = new DateCollection();
			DateCollection[] tmpVar = {monthlyOccurrences};
			expandByMonthDayLevel(tmpVar, current.Clone());
			mergeSetPos(occurrences, tmpVar);
			int extraDays = 0;
			// When no day or time parts are given, extraDays counts extra months to add until the
			// day of month equals the rule start's day. For example, starting on January 31 with
			// interval 1, adding one month lands on a different day, so the next period is March
			// 31.
			while (current.addMonths(getInterval() + extraDays).getDay() != this.start.getDay() && 
				getByMonthDay().size() == 0 && getByDay().size() == 0 && 
				getByHour().size() == 0 && getByMinute().size() == 0 && getBySecond().size() == 0) {
				extraDays++;
			}

			current = current.addMonths(getInterval() + extraDays);
		}
	}

	/**
	 * Periods are years: the limit is checked on January 1. Each year is expanded through all
	 * month-level parts.
	 */
	private void generateYearly(DateCollection[] occurrences, DateTime start, int out) {
		DateTime current = start.Clone();
		while (!withinLimit((DateTime.op_Inequality(this.start, current) ? new DateTime(current.getYear(), 1, 1, 0, 0, 0) : current).Clone(), occurrences[0].size()) && occurrences[0].size() <= out) {
			DateCollection yearlyOccurrences = new DateCollection();
			DateCollection[] tmpVar = {yearlyOccurrences};
			expandByMonthLevel(tmpVar, current.Clone());
			mergeSetPos(occurrences, tmpVar);
			current = current.addYears(getInterval());
		}
	}

	/**
	 * Validates current date and given date count so far in previous calculations
	 * @param current Current date being checked.
	 * @param count Count of dates detected so far.
	 * @return True if current Date value is out of limit.
	 */
	private boolean withinLimit(DateTime current, int count) {
		// Returns false while current may still be produced, and true once it is past the end.
		// This happens when the count is reached (for example, count 3 with 3 dates collected),
		// when current is after the until date, or when current is after the range end. With end
		// type 0, only the range end applies.
		if ((getEndType() == 2 && count < getCount() || 
			getEndType() == 1 && DateTime.op_LessThanOrEqual(current, getUntilTime()) || 
			getEndType() == 0) && 
			!DateTime.op_GreaterThan(current, rangeEnd)) {
			return false;
		}

		return true;
	}

	/**
	 * Validates if current {@code DateTime} is in the requested range.
	 * @param current Current date.
	 * @return True if the {@code current} time is in the range.
	 */
	private boolean isInRange(DateTime current) {
		// Both ends of the range are inclusive.
		if (!DateTime.op_GreaterThanOrEqual(current, rangeStart) || !DateTime.op_LessThanOrEqual(current, rangeEnd)) {
			return false;
		}

		return true;
	}

	/**
	 * Checks if current date matches the month rule part.
	 * @param current Current date.
	 * @return True if matches, otherwise - false.
	 */
	private boolean matchesByMonth(DateTime current) {
		// An empty part places no restriction, and every matchesBy method follows this rule.
		if (getByMonth().size() <= 0) {
			return true;
		}

		return getByMonth().containsItem(current.getMonth());
	}

	/**
	 * Checks if the date matches the week number rule part.
	 * @param date Current date.
	 * @return True if matches, otherwise - false.
	 */
	private boolean matchesByWeekNo(DateTime date) {
		// A week number matches in its positive form or its negative form, which counts from the
		// end as week - weeksInYear - 1. With 52 weeks in the year, week 52 also matches -1.
		int currentWeekNo = CalendarWeekHelper.countWeekdayUntilYearEnd(date.Clone(), getWeekStart());
		if (getByWeekNo().size() > 0) {
			if (!getByWeekNo().containsItem(currentWeekNo) && 
				!getByWeekNo().containsItem(currentWeekNo - CalendarWeekHelper.getWeeksInYear(date.getYear(), getWeekStart()) - 1)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Checks if the date matches the year day rule part.
	 * @param current Date to be matched.
	 * @return True if matches, otherwise false.
	 */
	private boolean matchesByYearDay(DateTime current) {
		Calendar calendar = KeyComparerProvider.getInstance().getCalendar();

		if (getByYearDay().size() <= 0) {
			return true;
		}

		// As with week numbers, a day counts from the end as day - daysInYear - 1. Day 365 of a
		// 365-day year also matches -1.
		return getByYearDay().containsItem(calendar.getDayOfYear(current.Clone())) || 
		getByYearDay().containsItem(calendar.getDayOfYear(current.Clone()) - calendar.getDaysInYear(current.getYear()) - 1);
	}

	/**
	 * Checks if current {@code DateTime} matches the month day rule part.
	 * @param current Current date.
	 * @return True if date passed is in the range.
	 */
	private boolean matchesByMonthDay(DateTime current) {
		Calendar calendar = KeyComparerProvider.getInstance().getCalendar();

		if (getByMonthDay().size() <= 0) {
			return true;
		}

		// Day 30 of a 30-day month also matches -1.
		return getByMonthDay().containsItem(current.getDay()) || getByMonthDay().containsItem(current.getDay() - calendar.getDaysInMonth(current.getYear(), current.getMonth()) - 1);
	}

	/**
	 * Checks if DateTime matches the week day rule part.
	 * @param current Current date.
	 * @return True if current date matches the rule.
	 */
	private boolean matchesByDay(DateTime current) {
		// Only monthly and yearly rules compute the week count and the position of the day within
		// the month or year. Other frequencies pass 0, so only the day of the week is compared.
		int nthInMonthOfYear = 0;
		int nthFromMonthBegin = 0;

		if (getFrequency() == 6) {
			nthInMonthOfYear = CalendarWeekHelper.countWeeksInMonth(current.Clone());
			nthFromMonthBegin = CalendarWeekHelper.countWeekdayInMonth(current.Clone(), current.getDayOfWeek());
		}

		if (getFrequency() == 7) {
			nthInMonthOfYear = CalendarWeekHelper.countWeeksInYear(current.Clone());
			nthFromMonthBegin = CalendarWeekHelper.countWeekdayInYear(current.Clone(), current.getDayOfWeek());
		}

		if (getByDay().size() <= 0) {
			return true;
		}

		return getByDay().containsOccurrence(new ByDay(nthInMonthOfYear, current.getDayOfWeek()), nthFromMonthBegin);
	}

	/**
	 * Checks if current date matches the hour rule part.
	 * @param current Date to be matched.
	 * @return True if current date matches the rule.
	 */
	private boolean matchesByHour(DateTime current) {
		if (getByHour().size() <= 0) {
			return true;
		}

		return getByHour().containsItem(current.getHour());
	}

	/**
	 * Checks if current date matches the minute rule part.
	 * @param current Date to be matched.
	 * @return True if current date matches the rule.
	 */
	private boolean matchesByMinute(DateTime current) {
		if (getByMinute().size() <= 0) {
			return true;
		}

		return getByMinute().containsItem(current.getMinute());
	}

	/**
	 * Checks if the date matches the second rule part.
	 * @param current Date to be matched.
	 * @return True if date parameter value matches the rule.
	 */
	private boolean matchesBySecond(DateTime current) {
		if (getBySecond().size() <= 0) {
			return true;
		}

		return getBySecond().containsItem(current.getSecond());
	}

	/**
	 * Checks if date value matches all rule parts.
	 * @param current Date value to test.
	 * @return {@code true}, if the date parameter value matches all the conditions.
	 */
	private boolean matchesAll(DateTime current) {
		// Checks all eight value parts together. Set positions are not part of this check, since
		// mergeSetPos applies them.
		if (matchesByMonth(current.Clone()) && matchesByWeekNo(current.Clone()) && 
			matchesByYearDay(current.Clone()) && matchesByMonthDay(current.Clone()) && 
			matchesByDay(current.Clone()) && matchesByHour(current.Clone()) && 
			matchesByMinute(current.Clone()) && matchesBySecond(current.Clone())) {
			return true;
		}

		return false;
	}

	/**
	 * Expands recurring date by the second values.
	 * @param occurrences Dates collection.
	 * @param template Date to be expanded.
	 */
	private void expandBySecond(DateCollection[] occurrences, DateTime template) {
		// This is the last step of the expansion chain: expandByDay, then expandByHour, then
		// expandByMinute, then expandBySecond. Each listed second becomes a candidate that keeps
		// the template's date, hour and minute. Without seconds, the template itself is checked
		// through addMinuteOccurrences.
		if (getBySecond().size() > 0) {
			Iterator iterator = getBySecond().iterator();
			while (iterator.hasNext()) {
				int second = (Integer) iterator.next();
				addOccurrenceIfMatches(
					occurrences, 
					new DateTime(template.getYear(), template.getMonth(), template.getDay(), template.getHour(), template.getMinute(), second));
			}
		}
		else {
			addMinuteOccurrences(occurrences, template.Clone());
		}
	}

	/**
	 * Expands recurring date.
	 * @param occurrences Occurrence collection.
	 * @param template Occurrence object.
	 */
	private void expandByMinute(DateCollection[] occurrences, DateTime template) {
		// Each listed minute replaces the template's minute before expanding by seconds. Without
		// minutes, the template passes through unchanged.
		if (getByMinute().size() > 0) {
			Iterator iterator = getByMinute().iterator();
			while (iterator.hasNext()) {
				int minute = (Integer) iterator.next();
				expandBySecond(
					occurrences, 
					new DateTime(template.getYear(), template.getMonth(), template.getDay(), template.getHour(), minute, template.getSecond()));
			}
		}
		else {
			expandBySecond(occurrences, template.Clone());
		}
	}

	/**
	 * Expands recurring date.
	 * @param occurrences Collection of resulting occurrences
	 * @param template Recurring date template.
	 */
	private void expandByHour(DateCollection[] occurrences, DateTime template) {
		// Each listed hour replaces the template's hour before expanding by minutes. Without
		// hours, the template passes through unchanged.
		if (getByHour().size() > 0) {
			Iterator iterator = getByHour().iterator();
			while (iterator.hasNext()) {
				int hour = (Integer) iterator.next();
				expandByMinute(
					occurrences, 
					new DateTime(template.getYear(), template.getMonth(), template.getDay(), hour, template.getMinute(), template.getSecond()));
			}
		}
		else {
			expandByMinute(occurrences, template.Clone());
		}
	}

	/**
	 * Expands recurring date.
	 * @param occurrences Collection of resulting occurrences
	 * @param template Recurring date template.
	 */
	private void expandByDay(DateCollection[] occurrences, DateTime template) {
		// Moves the template within its own week to each listed day by the difference of the two
		// day offsets from the week start. For example, offsets 2 and 4 move the template forward
		// 2 days.
		if (getByDay().size() > 0) {
			Iterator iterator = getByDay().iterator();
			while (iterator.hasNext()) {
				ByDay byDay = (ByDay) iterator.next();
				expandByHour(
					occurrences, 
					template.addDays(
						CalendarWeekHelper.getDayOffset(byDay.getDayOfWeek(), this.getWeekStart()) - 
						CalendarWeekHelper.getDayOffset(template.getDayOfWeek(), this.getWeekStart())).Clone());
			}
		}
		else {
			expandByHour(occurrences, template.Clone());
		}
	}

	/**
	 * Expands the date by month day and week day rule parts, then by the lower levels.
	 * @param occurrences Dates list.
	 * @param template Template of the recurrence.
	 */
	private void expandByMonthDayLevel(DateCollection[] occurrences, DateTime template) {
		// Candidate days come from month days and, for non-yearly rules, from week days within the
		// month. Yearly week days are expanded earlier by expandByWeekDay. Each candidate is then
		// expanded by time parts into the occurrences. When there are none, the template is
		// expanded as it is.
		DateCollection monthDays = new DateCollection();
		DateCollection[] tmpVar = {monthDays};
		expandMonthDays(tmpVar, template.Clone());
		monthDays = tmpVar[0];

		if (getFrequency() != 7) {
			DateCollection[] tmpVar2 = {monthDays};
			expandNthDays(tmpVar2, template.Clone());
			monthDays = tmpVar2[0];
		}
		if (monthDays.size() > 0) {
			for (DateTime monthDay : (Iterable<DateTime>) monthDays) {
				expandByHour(occurrences, monthDay.Clone());
			}
		}
		else {
			expandByHour(occurrences, template.Clone());
		}
	}

	/**
	 * Expands the month day rule part values.
	 * @param expandedDays Expanded dates collection.
	 * @param original Date to expand.
	 */
	private void expandMonthDays(DateCollection[] expandedDays, DateTime original) {
		Calendar calendar = KeyComparerProvider.getInstance().getCalendar();
		DateTime template = original.Clone();
		Iterator iterator = getByMonthDay().iterator();
		while (iterator.hasNext()) {
			int monthDay = (Integer) iterator.next();
			// Each value is normalized against the month's length, and days that come out past the
			// month's end are skipped. Time of day is carried over from the template.
			int expandedDay = CalendarWeekHelper.normalizeOccurrence(monthDay, calendar.getDaysInMonth(template.getYear(), template.getMonth()));
			if (expandedDay <= calendar.getDaysInMonth(template.getYear(), template.getMonth())) {
				template = new DateTime(template.getYear(), template.getMonth(), expandedDay, template.getHour(), template.getMinute(), template.getSecond());
				expandByHour(expandedDays, template.Clone());
			}
		}
	}

	/**
	 * Expands week day rule part values with their nth value within the month.
	 * @param expandedDays Expanded dates collection.
	 * @param original Date to expand.
	 */
	private void expandNthDays(DateCollection[] expandedDays, DateTime original) {
		DateTime template = original.Clone();
		Iterator iterator = getByDay().iterator();
		while (iterator.hasNext()) {
			ByDay monthNumber = (ByDay) iterator.next();
			// An occurrence number of 0 stands for every such weekday in the month, from 1 up to
			// the count of that weekday. Any other number selects a single one.
			if (monthNumber.getNthOccurrence() == 0) {
				for (int i = 1; i <= CalendarWeekHelper.countWeekdayInMonth(template.Clone(), monthNumber.getDayOfWeek()); i++) {
					CalendarWeekHelper.getNthWeekdayOfMonth(template.Clone(), new ByDay(i, monthNumber.getDayOfWeek())).CloneTo(template);
					expandByHour(expandedDays, template.Clone());
				}
			}
			else {
				CalendarWeekHelper.getNthWeekdayOfMonth(template.Clone(), monthNumber).CloneTo(template);
				expandByHour(expandedDays, template.Clone());
			}
		}
	}

	/**
	 * Expand recurring date around all Month-level rules.
	 * @param occurrences Expanded dates collection.
	 * @param template Date to expand.
	 */
	private void expandByMonthLevel(DateCollection[] occurrences, DateTime template) {
		// Gathers candidates from the month, week number, year day and week-day parts into one
		// list. Each candidate is then expanded at the month-day level, or the template is used
		// when no part gave a candidate.
		DateCollection months = new DateCollection();
		DateCollection[] tmpVar = {months};
		expandByMonth(tmpVar, template.Clone());
		months = tmpVar[0];
		DateCollection[] tmpVar2 = {months};
		expandByWeekNo(tmpVar2, template.Clone());
		months = tmpVar2[0];
		DateCollection[] tmpVar3 = {months};
		expandByYearDay(tmpVar3, template.Clone());
		months = tmpVar3[0];
		DateCollection[] tmpVar4 = {months};
		expandByWeekDay(tmpVar4, template.Clone());
		months = tmpVar4[0];

		if (months.size() > 0) {
			for (DateTime month : (Iterable<DateTime>) months) {
				expandByMonthDayLevel(occurrences, month.Clone());
			}
		}
		else {
			expandByMonthDayLevel(occurrences, template.Clone());
		}
	}

	/**
	 * Expand recurring date around the month rule part.
	 * @param occurrences Expanded dates collection.
	 * @param original Date to expand.
	 */
	private void expandByMonth(DateCollection[] occurrences, DateTime original) {
		Calendar calendar = KeyComparerProvider.getInstance().getCalendar();

		Iterator iterator = getByMonth().iterator();
		while (iterator.hasNext()) {
			int month = (Integer) iterator.next();
			int expandedMonth = CalendarWeekHelper.normalizeOccurrence(month, calendar.getMonthsInYear(original.getYear()));
			int expandedDay;
			// The day is clamped to the target month's length. For example, the 31st moved to a
			// 30-day month becomes the 30th.
			if (original.getDay() > calendar.getDaysInMonth(original.getYear(), expandedMonth)) {
				expandedDay = calendar.getDaysInMonth(original.getYear(), expandedMonth);
			}
			else {
				expandedDay = original.getDay();
			}

			original = new DateTime(original.getYear(), expandedMonth, expandedDay, original.getHour(), original.getMinute(), original.getSecond());
			// When month days exist they pick the days within the month. Otherwise the clamped
			// date itself is the candidate.
			if (getByMonthDay().size() > 0) {
				expandMonthDays(occurrences, original.Clone());
			}
			else {
				addMinuteOccurrences(occurrences, original.Clone());
			}
		}
	}

	/**
	 * Expand recurring date around the week number rule part.
	 * @param occurrences Occurrences collection.
	 * @param original Original date
	 */
	private void expandByWeekNo(DateCollection[] occurrences, DateTime original) {
		for (int i = 0; i < getByWeekNo().size(); i++) {
			// Each week number is turned into a date with the rule start's weekday in that
			// numbered week of the year, keeping the original time of day.
			DateTime weekStart = CalendarWeekHelper.getDateOfNthWeekday(
				original.getYear(), new ByDay(((Integer) getByWeekNo().get_Item(i)).intValue(), start.getDayOfWeek()), getWeekStart()).Clone();
			DateTime template = new DateTime(weekStart.getYear(), weekStart.getMonth(), weekStart.getDay(), original.getHour(), original.getMinute(), original.getSecond()).Clone();

			addMinuteOccurrences(occurrences, template.Clone());
		}
	}

	/**
	 * Expand original date onto each year day value.
	 * @param occurrences Dates list.
	 * @param original Date to be expanded.
	 */
	private void expandByYearDay(DateCollection[] occurrences, DateTime original) {
		Calendar calendar = KeyComparerProvider.getInstance().getCalendar();
		DateTime template = original.Clone();

		Iterator iterator = getByYearDay().iterator();
		while (iterator.hasNext()) {
			int yearDay = (Integer) iterator.next();
			// Counts from January 1 of the template's year after normalizing the value. For
			// example, year day 32 gives 1 + 31 days, which is February 1.
			new DateTime(template.getYear(), 1, 1, template.getHour(), template.getMinute(), template.getSecond())
				.addDays(CalendarWeekHelper.normalizeOccurrence(yearDay, calendar.getDaysInYear(template.getYear())) - 1).CloneTo(template);
			addMinuteOccurrences(occurrences, template.Clone());
		}
	}

	/**
	 * Expands recurring date around the week day rule part.
	 * @param occurrences Occurrences collection.
	 * @param original Original date.
	 */
	private void expandByWeekDay(DateCollection[] occurrences, DateTime original) {
		Iterator iterator = getByDay().iterator();
		while (iterator.hasNext()) {
			ByDay weekDay = (ByDay) iterator.next();
			// An occurrence number of 0 takes every such weekday in the year. Any other number
			// takes just that one.
			if (weekDay.getNthOccurrence() == 0) {
				for (int i = 1; i <= CalendarWeekHelper.countWeekdayInYear(original.Clone(), weekDay.getDayOfWeek()); i++) {
					CalendarWeekHelper.getNthWeekdayOfYear(original.Clone(), new ByDay(i, weekDay.getDayOfWeek())).CloneTo(original);
					addMinuteOccurrences(occurrences, original.Clone());
				}
			}
			else {
				CalendarWeekHelper.getNthWeekdayOfYear(original.Clone(), weekDay).CloneTo(original);
				addMinuteOccurrences(occurrences, original.Clone());
			}
		}
	}

	private String buildFriendlyText() {
		MutableText result = new MutableText();
		
		// The interval number and its wording appear only when the interval is above 1. Otherwise
		// the plain frequency word is used.
		result.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{(interval > 1) ? IntFormatter.format(interval) : StringExtensions.EMPTY, (interval > 1) ? StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{frequencyWord(), StringDecoder.decode(new byte[]{})}) : frequencyWord()}));
		result.append(ruleParts());
		// Only one ending is added, matching the end type: the until date for 1 or the count for
		// 2. End type 0 adds nothing.
		if (getEndType() == 1) {
			result.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{until.toString()}));
		} else if (getEndType() == 2) {
			result.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{IntFormatter.format(count)}));
		}
		
		return StringExtensions.concat(new String[]{result.toString(), "."});
	}
	
	private String frequencyWord() {
		switch (frequency) {
		case 4:
			return StringDecoder.decode(new byte[]{});
		case 3:
			return StringDecoder.decode(new byte[]{});
		case 2:
			return StringDecoder.decode(new byte[]{});
		case 6:
			return StringDecoder.decode(new byte[]{});
		case 1:
			return StringDecoder.decode(new byte[]{});
		case 5:
			return StringDecoder.decode(new byte[]{});
		case 7:
			return StringDecoder.decode(new byte[]{});	
		}
		
		// Unknown frequency codes produce no word rather than throwing.
		return StringExtensions.EMPTY;
	}

	/**
	 * Appends month, week number, year day, month day, week day, hour, second and set position
	 * parts in that order. Months are shown as names and the rest as ordinals. Trailing commas are
	 * trimmed from each list and from the whole text.
	 */
	private String ruleParts() {
		MutableText part =  new MutableText();

		if (getByMonth().size() > 0) {
			part.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ordinalListText(getByMonth(), true)}));
		}
		
		if (getByWeekNo().size() > 0) {
			part.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringExtensions.trimEnd(ordinalListText(getByWeekNo(), false), new char[] { ',' })}));
		}
		
		if (getByYearDay().size() > 0) {
			part.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringExtensions.trimEnd(ordinalListText(getByYearDay(), false), new char[] { ',' })}));
		}
		
		if (getByMonthDay().size() > 0) {
			part.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringExtensions.trimEnd(ordinalListText(getByMonthDay(), false), new char[] { ',' })}));
		}
		
		if (getByDay().size() > 0) {
			part.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringExtensions.trimEnd(byDayListText(getByDay()), new char[] { ',' })}));
		}
		
		if (getByHour().size() > 0) {
			part.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringExtensions.trimEnd(ordinalListText(getByHour(), false), new char[] { ',' })}));
		}
		
		if (getBySecond().size() > 0) {
			part.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringExtensions.trimEnd(ordinalListText(getBySecond(), false), new char[] { ',' })}));
		}
		
		if (getBySetPos().size() > 0) {
			part.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{StringExtensions.trimEnd(ordinalListText(getBySetPos(), false), new char[] { ',' })}));
		}
		
		return StringExtensions.trimEnd(part.toString(), new char[] { ',' });
	}

	private String byDayListText(ByDayCollection list) {
		MutableText section = new MutableText();
		
		for (int i = 0; i < list.size(); i++) {
			String postfix = "";
			// The next-to-last item gets a different separator from the others. With three items,
			// commas follow the first and third, the second gets that separator, and the trailing
			// comma is trimmed by ruleParts.
			String comma = i == list.size() - 2 ? StringDecoder.decode(new byte[]{}) : ",";

			// The number and its last-digit suffix are written only for days limited to a single
			// occurrence. Negative numbers get a different format from positive ones.
			if (!((ByDay) list.get_Item(i)).isAllOccurrences()) {
				section.append(StringExtensions.trimStart(IntFormatter.format(((ByDay) list.get_Item(i)).getNthOccurrence()), new char[] {}));
				if (StringExtensions.endsWith(StringExtensions.trimStart(IntFormatter.format(((ByDay) list.get_Item(i)).getNthOccurrence()), new char[] {}), "1")) {
					postfix = "";
				} else if (StringExtensions.endsWith(StringExtensions.trimStart(IntFormatter.format(((ByDay) list.get_Item(i)).getNthOccurrence()), new char[] {}),  "2")) {
					postfix = "";
				} else if (StringExtensions.endsWith(StringExtensions.trimStart(IntFormatter.format(((ByDay) list.get_Item(i)).getNthOccurrence()), new char[] {}), "3")) {
					postfix = "";
				} 

				if (((ByDay) list.get_Item(i)).getNthOccurrence() > 0) {
					section.append(postfix);
				} else {
					section.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{postfix}));
				}
			}

			section.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{EnumExtensions.toString(DayOfWeek.class, ((ByDay) list.get_Item(i)).getDayOfWeek()), comma}));
		}
		
		return section.toString();
	}

	private String ordinalListText(ByNumberCollection list, boolean isMonthNames) {
		MutableText section = new MutableText();
		
		for (int i = 0; i < list.size(); i++) {
			// The separator rule is the same as in byDayListText. Numbers get a suffix chosen by
			// their last digit, and negative values get a different format.
			String comma = (i == list.size() - 2) ? StringDecoder.decode(new byte[]{}) : ",";
			
			if (isMonthNames) {
				section.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{monthName(((Integer) list.get_Item(i)).intValue()), comma}));
			} else {
				String postfix = "";
				
				section.append(StringExtensions.trimStart(IntFormatter.format(((Integer) list.get_Item(i)).intValue()), new char[] {}));
				
				if (StringExtensions.endsWith(StringExtensions.trimStart(IntFormatter.format(((Integer) list.get_Item(i)).intValue()), new char[] {}), "1")) {
					postfix = "";
				} else if (StringExtensions.endsWith(StringExtensions.trimStart(IntFormatter.format(((Integer) list.get_Item(i)).intValue()), new char[] {}), "2")) {
					postfix = "";
				} else if (StringExtensions.endsWith(StringExtensions.trimStart(IntFormatter.format(((Integer) list.get_Item(i)).intValue()), new char[] {}), "3")) {
					postfix = "";
				}
				
				if (((Integer) list.get_Item(i)).intValue() > 0) {
					section.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{postfix, comma}));
				} else {
					section.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{postfix, comma}));
				}
			}
		}
		
		return section.toString();
	}

	private String monthName(int number) {
		switch (number) {
		case 1:
			return StringDecoder.decode(new byte[]{});
		case 2:
			return StringDecoder.decode(new byte[]{});
		case 3:
			return StringDecoder.decode(new byte[]{});
		case 4:
			return StringDecoder.decode(new byte[]{});
		case 5:
			return StringDecoder.decode(new byte[]{});
		case 6:
			return StringDecoder.decode(new byte[]{});
		case 7:
			return StringDecoder.decode(new byte[]{});
		case 8:
			return StringDecoder.decode(new byte[]{});
		case 9:
			return StringDecoder.decode(new byte[]{});
		case 10:
			return StringDecoder.decode(new byte[]{});
		case 11:
			return StringDecoder.decode(new byte[]{});
		case 12:
			return StringDecoder.decode(new byte[]{});
		}
		
		// Month numbers outside 1 to 12 throw ArgumentOutOfRangeException.
		throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
	}

	/**
	 * Sorts calculated dates and adds those selected by the set position numbers.
	 * @param occurrences Collection of resulting dates.
	 * @param sourceDatesList Dates calculated for the current period before set positions are applied.
	 */
	private void mergeSetPos(DateCollection[] occurrences, DateCollection[] sourceDatesList) {
		// The period's dates are sorted first, so set positions count in time order. A period with
		// no dates adds nothing.
		sourceDatesList[0].sort();

		ArrayList setPosList = new ArrayList();

		if (sourceDatesList[0].size() <= 0) {
			return; // No occurrences, no merging.
		}
		// populate with values
		Iterator iterator = getBySetPos().iterator();
		while (iterator.hasNext()) {
			// Each set position is normalized against the period's date count, then 1 is
			// subtracted to give a zero-based index. For example, position 2 becomes index 1.
			int month = CalendarWeekHelper.normalizeOccurrence(((Integer) iterator.next()).intValue(), sourceDatesList[0].size()) - 1;
			setPosList.addItem(month);
		}

		if (setPosList.size() > 0) {
			setPosList.sort();

			for (Object item : setPosList) {
				int pos = (Integer) item;
				// A selected date is added only if the index is valid, the date is not beyond the
				// limits and not already present, it is not before the rule start, and it lies
				// within the requested range.
				if (pos < sourceDatesList[0].size() && 
					pos >= 0 && 
					!withinLimit(sourceDatesList[0].getDateAt(pos).Clone(), occurrences[0].size()) && !occurrences[0].containsItem(sourceDatesList[0].getDateAt(pos).Clone()) && 
					DateTime.op_GreaterThanOrEqual(sourceDatesList[0].getDateAt(pos), start) && 
					isInRange(sourceDatesList[0].getDateAt(pos).Clone())) {
					occurrences[0].addItem(sourceDatesList[0].getDateAt(pos).Clone());
				}
			}
		} else {
			// Set positions are not specified.
			for (DateTime date : (Iterable<DateTime>) sourceDatesList[0]) {
				// Without set positions, every date in the period goes through the usual part and
				// limit checks.
				addOccurrenceIfMatches(occurrences, date.Clone());
			}
		}
	}

	public boolean equals(RecurrenceRule other) {
		if (ObjectHelper.referenceEquals(null, other)) {
			return false;
		}

		if (ObjectHelper.referenceEquals(this, other)) {
			return true;
		}

		// Compares all fifteen rule values. Until is compared even when the end type does not use
		// it, so two rules that differ only in an unused until date are not equal.
		if (ObjectHelper.equalsObjects(other.getWeekStart(), getWeekStart()) && ObjectHelper.equalsObjects(other.getFrequency(), getFrequency()) && ObjectHelper.equalsObjects(other.getUntilTime().Clone(), getUntilTime().Clone()) && ObjectHelper.equalsObjects(other.getCount(), getCount()) && ObjectHelper.equalsObjects(other.getInterval(), getInterval()) && ObjectHelper.equalsObjects(other.getEndType(), getEndType()) && ObjectHelper.equalsObjects(other.getBySecond(), getBySecond()) && ObjectHelper.equalsObjects(other.getByMinute(), getByMinute()) && ObjectHelper.equalsObjects(other.getByHour(), getByHour()) && ObjectHelper.equalsObjects(other.getByMonth(), getByMonth()) && ObjectHelper.equalsObjects(other.getBySetPos(), getBySetPos()) && ObjectHelper.equalsObjects(other.getByDay(), getByDay()) && ObjectHelper.equalsObjects(other.getByMonthDay(), getByMonthDay()) && ObjectHelper.equalsObjects(other.getByYearDay(), getByYearDay()) && ObjectHelper.equalsObjects(other.getByWeekNo(), getByWeekNo())) {
			return true;
		}

		return false;
	}

	@Override
	public boolean equals(Object other) {
		if (ObjectHelper.referenceEquals(null, other)) {
			return false;
		}

		if (ObjectHelper.referenceEquals(this, other)) {
			return true;
		}

		// The runtime type must be exactly RecurrenceRule, so an instance of a subclass never
		// equals a RecurrenceRule.
		if (ObjectHelper.typeOf(other) != TypeCast.typeOf(RecurrenceRule.class)) {
			return false;
		}

		return equals((RecurrenceRule)other);
	}

	@Override
	public int hashCode() {
		{
			// Combines the same values equals compares, in a fixed order, by multiplying by 397
			// and then XOR-ing each value in.
			int hashCode = getByDay().hashCode();
			hashCode = (hashCode * 397) ^ getByHour().hashCode();
			hashCode = (hashCode * 397) ^ getByMinute().hashCode();
			hashCode = (hashCode * 397) ^ getByMonth().hashCode();
			hashCode = (hashCode * 397) ^ getByMonthDay().hashCode();
			hashCode = (hashCode * 397) ^ getBySecond().hashCode();
			hashCode = (hashCode * 397) ^ getBySetPos().hashCode();
			hashCode = (hashCode * 397) ^ getByWeekNo().hashCode();
			hashCode = (hashCode * 397) ^ getByYearDay().hashCode();
			hashCode = (hashCode * 397) ^ getCount();
			hashCode = (hashCode * 397) ^ getEndType();
			hashCode = (hashCode * 397) ^ getFrequency();
			hashCode = (hashCode * 397) ^ getInterval();
			hashCode = (hashCode * 397) ^ getUntilTime().hashCode();
			hashCode = (hashCode * 397) ^ getWeekStart();
			return hashCode;
		}
	}

	// Keywords: frequencies (0-6), week days (7-13) and rule parts (14-22).
	private static final StringLookup keywordTable = new StringLookup(
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		"", 
		"", 
		"", 
		"", 
		"", 
		"", 
		"", 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}), 
		StringDecoder.decode(new byte[]{}));

	/**
	 * validateRulePart rejects any rule part whose name is not in this list.
	 */
	private static final List validNames = new List(Array.toGenericList(new String[]{}));

}
