/*
 * Holds a daily recurrence whose period is stored in minutes and read or set in whole days, plus
 * an optional day-of-week mask. When the pattern type is 1, readData fills the mask from binary
 * data and toRecurrenceRule builds a weekly rule with one day for each set bit; otherwise it
 * builds a daily rule.
 */
package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;

/** 
 <p>Represents a daily recurrence pattern of an appointment.</p>
*/
public final class MapiCalendarDailyRecurrencePattern extends MapiCalendarRecurrencePattern
{
	private long periodMinutes;

	private int dayOfWeek;

	/** 
	 Initializes a new instance of the <see cref="MapiCalendarDailyRecurrencePattern"/> class.
	 
	*/
	public MapiCalendarDailyRecurrencePattern() 
	{
		super();
		this.setFrequency(MapiCalendarRecurrenceFrequency.Daily);
	}

	/** 
	 Gets period in minutes.
	 
	*/
	@Override
	final int getPeriodMinutes()
	{
		return (int)this.periodMinutes;
	}

	/** 
	 Gets the recurrence period.
	 
	*/
	@Override
	public final long getPeriod()
	{
		// Keeps the low 32 bits and divides by 1440 minutes per day, truncating: 4320 minutes
		// gives 3.
		return ((this.periodMinutes & 0xFFFFFFFFL) / 1440L);
	}

	/** 
	 Sets the recurrence period.
	 
	*/
	@Override
	public final void setPeriod(long value)
	{
		// A period of 2 days is stored as 2880 minutes.
		this.periodMinutes = ((value & 0xFFFFFFFFL) * 1440L);
	}

	/** 
	 Gets day of the week.
	 
	*/
	public final int getDayOfWeek()
	{
		return dayOfWeek;
	}

	/** 
	 Sets day of the week.
	 
	*/
	public final void setDayOfWeek(int value)
	{
		dayOfWeek = value;
	}

	@Override
	final void readData(BinaryReader reader)
	{
		if (this.getPatternType() == 1)
		{
			// One unsigned byte of day bits, then three bytes skipped so the reader stays aligned.
			this.dayOfWeek = reader.readByte() & 0xFF;
			reader.readBytes(3);
		}
	}

	@Override
	final ParameterList toRecurrenceRule()
	{
		String ruleType = this.getPatternType() == 1 ? ParameterList.WEEKLY : ParameterList.DAILY;

		ParameterList rule = new ParameterList(ruleType, (int)this.getOccurrenceCount());

		rule.setLength((int)this.getPeriod());

		

		if (this.getPatternType() == 1)
		{
			// A mask of 0x22 adds Monday and Friday.
			if ((this.dayOfWeek & 0x01) > 0)
			{
				rule.getExtension().add(DayOfWeekFlag.SUNDAY);
			}

			if ((this.dayOfWeek & 0x02) > 0)
			{
				rule.getExtension().add(DayOfWeekFlag.MONDAY);
			}

			if ((this.dayOfWeek & 0x04) > 0)
			{
				rule.getExtension().add(DayOfWeekFlag.TUESDAY);
			}

			if ((this.dayOfWeek & 0x08) > 0)
			{
				rule.getExtension().add(DayOfWeekFlag.WEDNESDAY);
			}

			if ((this.dayOfWeek & 0x10) > 0)
			{
				rule.getExtension().add(DayOfWeekFlag.THURSDAY);
			}

			if ((this.dayOfWeek & 0x20) > 0)
			{
				rule.getExtension().add(DayOfWeekFlag.FRIDAY);
			}

			if ((this.dayOfWeek & 0x40) > 0)
			{
				rule.getExtension().add(DayOfWeekFlag.SATURDAY);
			}
		}

		return rule;
	}
}
