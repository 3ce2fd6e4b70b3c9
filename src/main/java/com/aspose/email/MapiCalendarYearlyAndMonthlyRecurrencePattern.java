package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.system.Enum;

/**
 This class is used for exchange recurrence pattern types
 
*/
public class MapiCalendarYearlyAndMonthlyRecurrencePattern extends MapiCalendarRecurrencePattern
{
	private long period;
	private long day;
	private int dayOfWeek;
	private int position;
	private int month;
	
	/**
		Creates new instance of this class
	
	*/
	public MapiCalendarYearlyAndMonthlyRecurrencePattern()
	{
		setFrequency(8204); 
	} 

	@Override
	int getPeriodMinutes() 
	{ 
		// A month counts as 30 days, so period 2 gives 86400 minutes.
		return 60 * 24 * 30 * (int)getPeriod(); 
	} 

	/**
		The frequency(day\week\month\year, RecFrequencyEnum) of this recurrence pattern 
	
	*/
	@Override
	public int getFrequency() 
	{ 
		// Period is read as unsigned 32-bit months; any multiple of 12, including 0, reports 8205,
		// otherwise 8204. Example: 24 gives 8205, 6 gives 8204.
		if(((getPeriod() & 0xffffffffL) % 12 & 0xffffffffL) == 0)
		{
			return (8205); 
		}
		return (8204); 
	} 	

	/***
	 Gets the period 
	 
	*/
	@Override
 	public long getPeriod() 
	{
		return period;
	} 
 	/**
	 Sets the period 
	 @param value 
	*/
	@Override
	public void setPeriod(long value)
	{
		period = value;
	} 

	/**
		A day number according to which this occurrence is calculated. This value is used if the pattern is Monthly or Yearly otherwise ignored.
	
	*/
	public final long getDay()
	{
		return day;
	}
	public final void setDay(long value)
	{
		day = value;
	}

	/**
		A day-of-week bit mask. This value is used if the pattern is MonthNth or be YearNth otherwise ignored.
	
	*/
	public final int getDayOfWeek()
	{
		return dayOfWeek;
	}
	
	public final void setDayOfWeek(int value)
	{
		dayOfWeek = value;
	} 

	/**
		A Position number. This value is used if the pattern is MonthNth or be YearNth otherwise ignored.
	
	*/
	public final int getPosition() 
	{ 
		return position; 
	} 
	public final void setPosition(int value) 
	{ 
		position = value; 
	}

	final int getMonth()
	{
		return month;
	}
	final void setMonth(int value)
	{
		month = value;
	}

	@Override
	void readData(BinaryReader reader) 
	{
		int patternType = getPatternType();
		
		// Types 2, 4, 10 and 12 store only a day number; 3 and 11 store a day mask and position;
		// any other type throws.
		switch (patternType)
		{
			case 2:
			case 4:
			case 10:
			case 12:
				day = reader.readUInt32();
				return;
			case 3:
			case 11:
			{
				dayOfWeek = reader.readByte() & 255;
				// The day mask takes one byte; skipping three more puts the position read on the
				// next 32-bit field.
				reader.readBytes(3);
				position = (int)reader.readUInt32();
				return;
			}
			default:
				throw new AsposeException(StringExtensions.concat(new String[]{StringDecoder.decode(new byte[]{(byte)211,(byte)254,(byte)244,(byte)254,(byte)210,(byte)164,(byte)63,(byte)233,(byte)112,(byte)49,(byte)96,(byte)85,(byte)191,(byte)132,(byte)169,(byte)234,(byte)69,(byte)79,(byte)74,(byte)134,(byte)160,(byte)176}), Enum.getName(MapiCalendarRecurrencePatternType.class, getPatternType())}));
		}
	} 

	@Override
 	ParameterList toRecurrenceRule()
	{
		ParameterList result = new ParameterList(((getPeriod() & 0xffffffffL) % 12 & 0xffffffffL) == 0 ? ParameterList.YEARLY : ParameterList.MONTHLY, (int)getOccurrenceCount());
		// Set WeekStart
		result.setComment(RecurrenceRule.weekStartName(getWeekStartDay()));
		// Yearly rules count in years and monthly rules in months, so period 24 becomes length 2
		// while period 6 stays 6.
		result.setLength((int)(((getPeriod() & 0xffffffffL) % 12 & 0xffffffffL) == 0 ? ((getPeriod() & 0xffffffffL) / 12 & 0xffffffffL) : getPeriod()));

		// Set monthly modifier
		if ((getDay() & 0xffffffffL) != 0)
		{
			result.getBccList().add((int)getDay());
		}
		// Each of the seven low mask bits adds one flag, 0x01 first; higher bits are ignored.
		if ((getDayOfWeek() & 0x01) > 0)
		{
			result.getExtension().add(DayOfWeekFlag.Primary);
		}
		if ((getDayOfWeek() & 0x02) > 0)
		{
			result.getExtension().add(DayOfWeekFlag.Secondary);
		}
		if ((getDayOfWeek() & 0x04) > 0)
		{
			result.getExtension().add(DayOfWeekFlag.Tertiary);
		}
		if ((getDayOfWeek() & 0x08) > 0)
		{
			result.getExtension().add(DayOfWeekFlag.Quaternary);
		}
		if ((getDayOfWeek() & 0x10) > 0)
		{
			result.getExtension().add(DayOfWeekFlag.Quinary);
		}
		if ((getDayOfWeek() & 0x20) > 0)
		{
			result.getExtension().add(DayOfWeekFlag.Senary);
		}
		if ((getDayOfWeek() & 0x40) > 0)
		{
			result.getExtension().add(DayOfWeekFlag.Septenary);
		}
		// Set month modifier.
		if (getMonth() != 0)
		{
			result.getHeaders().add(getMonth());
		}
		// Set the position of the day within the period
		switch (getPosition())
		{
			case 0x1:
				result.getOptions().add(1);
				break;
			case 0x2:
				result.getOptions().add(2);
				break;
			case 0x3:
				result.getOptions().add(3);
				break;
			case 0x4:
				result.getOptions().add(4);
				break;
			case 0x5:
				result.getOptions().add(-1);
				break;
		}
		return result;
	}

	// The month of the recurrence (the same as getMonth)
	final int getMonthValue()
	{
		return getMonth();
	}
}
