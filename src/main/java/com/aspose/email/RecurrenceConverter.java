/*
 * Turns one XML recurrence element into a CalendarRecurrence holding a single rule. convert stores
 * the element and a new rule in fields. It then builds start, exception and extra dates, sets how
 * the rule ends, and picks the rule shape from the element's name. Every helper reads those two
 * fields, so concurrent calls on one instance would overwrite each other's state. Names and
 * attribute values map to numbers by their position in keywordMap, and unrecognized values raise
 * AsposeException.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.xmlschema.ContactStore;
import com.aspose.email.internal.xmlschema.XmlElement;
import com.aspose.email.system.DateTime;

/** 
 Converts a recurrence XML element to a {@link CalendarRecurrence}.
*/
class RecurrenceConverter
{
	// Fields.
	private RecurrenceRule recurrenceRule;
	/**
	 * Set by convert before any helper runs, since every helper reads this element's attributes or
	 * children.
	 */
	private XmlElement source;

	final CalendarRecurrence convert(XmlElement value)
	{
		Arguments.requireNonNull(value, StringDecoder.decode(new byte[] {}));
		// A new rule for each call, so reusing the converter does not carry parts of an earlier
		// rule over.
		recurrenceRule = new RecurrenceRule();
		source = value;
		CalendarRecurrence recurrence = buildRecurrence();
		setEndRule();
		applyFrequency();
		// The rule is attached only after all its fields are set. If any step throws, no
		// recurrence is returned.
		recurrence.getRRules().add(this.recurrenceRule);
		return recurrence;
	}
	
	private void applyFrequency()
	{
		// The element name is upper-cased before lookup. Positions 0 to 7 choose a rule shape and
		// position 8 is rejected with its own message. Any other result falls to default, whose
		// message includes the name.
		switch (keywordMap.indexOf(com.aspose.email.internal.contracts.StringFormatter.toUpper(source.getName())))
		{
			case 0:
				setDailyRule();
				return;
			case 1:
				setWeeklyRule();
				return;
			case 2:
				setMonthlyByMonthDayRule();
				return;
			case 3:
				setMonthlyByDayRule();
				return;
			case 4:
				setMonthlyWeekRule();
				return;
			case 5:
				setYearlyRule();
				return;
			case 6:
				setYearlyByDayRule();
				return;
			case 7:
				setYearlyWeekRule();
				return;
			case 8:
				throw new AsposeException(StringDecoder.decode(new byte[] {}));
			default:
				throw new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { source.getName() }));
		}
	}
	
	private CalendarRecurrence buildRecurrence()
	{
		CalendarRecurrence recurrence;
		(recurrence = new CalendarRecurrence()).setStartDateTime(getTimeRange(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()).Clone());
		for (ContactStore node : (Iterable<ContactStore>) source.getElementsByTagName(StringDecoder.decode(new byte[] {})))
 {
			// Each element with the first tag adds one exception date.
			recurrence.getExDates().addItem(getTimeRange(node.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()).Clone());
		}
		for (ContactStore node : (Iterable<ContactStore>) source.getElementsByTagName(StringDecoder.decode(new byte[] {})))
 {
			// Each element with the second tag adds to both the exception dates and the extra
			// dates, each read from its own attribute.
			recurrence.getExDates().addItem(getTimeRange(node.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()).Clone());
			recurrence.getRDates().addItem(getTimeRange(node.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()).Clone());
		}
		return recurrence;
	}
	
	private void addByMonth()
	{
		// Parses the month number from an attribute and appends it; addByMonthDay does the same
		// for the day of the month.
		recurrenceRule.getByMonth().add(Base64Encoder.toInt32(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()));
	}
	
	private void addByMonthDay()
	{
		recurrenceRule.getByMonthDay().add(Base64Encoder.toInt32(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()));
	}
	
	private void addByDay()
	{
		int num = 0;
		// Unlike the other lookups, this value is not upper-cased first. Positions 9 to 12 give
		// ordinals 1 to 4 and position 13 gives -1. Any other value leaves 0. For example, a value
		// at position 11 with a day at position 19 yields ByDay(3, 3).
		switch (keywordMap.indexOf(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()))
		{
			case 9:
				num = 1;
				break;
			case 10:
				num = 2;
				break;
			case 11:
				num = 3;
				break;
			case 12:
				num = 4;
				break;
			case 13:
				num = -1;
				break;
		}
		recurrenceRule.getByDay().add(new ByDay(num, parseDay(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue())));
	}
	
	private void addWeekdayRules()
	{
		// The four checks are independent, so more than one may add to the rule. The first adds
		// days 1 to 5, the second adds days 6 and 0, and the last two add set positions 1 and -1.
		if (StringDecoder.decode(new byte[] {}).equals(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()))
		{
			recurrenceRule.getByDay().add(new ByDay(0, 1));
			recurrenceRule.getByDay().add(new ByDay(0, 2));
			recurrenceRule.getByDay().add(new ByDay(0, 3));
			recurrenceRule.getByDay().add(new ByDay(0, 4));
			recurrenceRule.getByDay().add(new ByDay(0, 5));
		}
		if (StringDecoder.decode(new byte[] {}).equals(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()))
		{
			recurrenceRule.getByDay().add(new ByDay(0, 6));
			recurrenceRule.getByDay().add(new ByDay(0, 0));
		}
		if (StringDecoder.decode(new byte[] {}).equals(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()))
		{
			recurrenceRule.getBySetPos().add(Integer.valueOf(1));
		}
		if (StringDecoder.decode(new byte[] {}).equals(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()))
		{
			recurrenceRule.getBySetPos().add(Integer.valueOf(-1));
		}
	}
	
	/**
	 * Each rule setter stores a frequency code and an interval parsed from an attribute, then adds
	 * any by-month or by-day parts.
	 */
	private void setDailyRule()
	{
		recurrenceRule.setFrequency(4);
		recurrenceRule.setInterval(Base64Encoder.toInt32(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()));
	}
	
	private void setWeeklyRule()
	{
		recurrenceRule.setFrequency(5);
		// Week start is fixed at 0, the same number parseDay returns for position 23.
		recurrenceRule.setWeekStart(0);
		recurrenceRule.setInterval(Base64Encoder.toInt32(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()));
		// Weekly days come from child elements rather than from attributes.
		addWeekdays();
	}
	
	private void setMonthlyByMonthDayRule()
	{
		recurrenceRule.setFrequency(6);
		recurrenceRule.setInterval(Base64Encoder.toInt32(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()));
		addByMonthDay();
	}
	
	private void setMonthlyByDayRule()
	{
		recurrenceRule.setFrequency(6);
		recurrenceRule.setInterval(Base64Encoder.toInt32(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()));
		addByDay();
	}
	
	private void setMonthlyWeekRule()
	{
		recurrenceRule.setFrequency(6);
		recurrenceRule.setInterval(Base64Encoder.toInt32(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()));
		addWeekdayRules();
	}
	
	private void setYearlyRule()
	{
		recurrenceRule.setFrequency(7);
		recurrenceRule.setInterval(Base64Encoder.toInt32(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()));
		addByMonth();
		addByMonthDay();
	}
	
	private void setYearlyByDayRule()
	{
		// Uses the same frequency code 6 as the monthly setters. It scales the interval by 12 when
		// it exceeds 1, so an interval of 2 becomes 24, while 1 or less is kept.
		recurrenceRule.setFrequency(6);
		recurrenceRule.setInterval(Base64Encoder.toInt32(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()));
		if (recurrenceRule.getInterval() > 1)
		{
			recurrenceRule.setInterval(recurrenceRule.getInterval() * 12);
		}
		addByMonth();
		addByDay();
	}
	
	private void setYearlyWeekRule()
	{
		recurrenceRule.setFrequency(7);
		recurrenceRule.setInterval(Base64Encoder.toInt32(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()));
		addByMonth();
		addWeekdayRules();
	}
	
	private void setEndRule()
	{
		// End type 2 also reads a count, end type 1 reads an until date cut to ten characters, and
		// end type 0 reads nothing more.
		recurrenceRule.setEndType(parseEndType(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()));
		if (recurrenceRule.getEndType() == 2)
		{
			recurrenceRule.setCount(Base64Encoder.toInt32(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()));
		}
		if (recurrenceRule.getEndType() == 1)
		{
			recurrenceRule.setUntilTime(getTimeRange(source.getAttributes().getNamedItem(StringDecoder.decode(new byte[] {})).getValue()).Clone());
		}
	}
	
	private void addWeekdays()
	{
		for (ContactStore node : (Iterable<ContactStore>) source.getElementsByTagName(StringDecoder.decode(new byte[] {})))
 {
			// Each child's inner text is parsed as a day, so an unrecognized day name throws
			// AsposeException.
			recurrenceRule.getByDay().add(new ByDay(0, parseDay(node.getInnerText())));
		}
	}
	
	static DateTime getTimeRange(String value)
	{
		Arguments.requireNonNull(value, StringDecoder.decode(new byte[] {}));
		// Only the first ten characters are parsed, using the format provider from
		// KeyComparerProvider, so any text past them is ignored.
		return DateTime.parse(com.aspose.email.internal.contracts.StringFormatter.substring(value, 0, 10), KeyComparerProvider.getFormatProvider());
	}
	
	private static int parseEndType(String value)
	{
		// Upper-cased positions 14, 15 and 16 map to end types 0, 1 and 2. Anything else throws
		// with the value in the message.
		switch (keywordMap.indexOf(com.aspose.email.internal.contracts.StringFormatter.toUpper(value)))
		{
			case 14:
				return 0;
			case 15:
				return 1;
			case 16:
				return 2;
		}
		throw new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { value }));
	}
	
	private static int parseDay(String value)
	{
		// Positions 17 to 22 map to days 1 to 6 and position 23 maps to 0, so day numbers run 0 to
		// 6. An unknown name throws.
		switch (keywordMap.indexOf(com.aspose.email.internal.contracts.StringFormatter.toUpper(value)))
		{
			case 17:
				return 1;
			case 18:
				return 2;
			case 19:
				return 3;
			case 20:
				return 4;
			case 21:
				return 5;
			case 22:
				return 6;
			case 23:
				return 0;
		}
		throw new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { value }));
	}
	
	// Keywords whose positions are matched by the switch statements above.
	private static final com.aspose.email.internal.types.StringLookup keywordMap = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
}
