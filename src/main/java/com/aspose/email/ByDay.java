package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.exceptions.InvalidOperationException;

/** 
 Recurrence by day.
 
*/
public class ByDay
{
	private int nthOccurrence;
	private int dayOfWeek;

	/**
	 Every occurrence of the given day of the week.
	 
*/
	/** The day of the week. */
	public ByDay(int dayOfWeek)
	{
		setNthOccurrence(0);
		setDayOfWeek(dayOfWeek);
	}

	/**
	 NthByDay(N;M) - N:th occurrence of M
	 
*/
	/** The nth occurrence. */
	/** The day of the week. */
	public ByDay(int nthOccurrence, int dayOfWeek)
	{
		setNthOccurrence(nthOccurrence);
		setDayOfWeek(dayOfWeek);
	}

	/**
	 Gets the nth occurrence. 
	 Can be positive, zero, or negative. 
	 0 indicates every occurrence.
	 
*/
	public final int getNthOccurrence()
	{
		return this.nthOccurrence;
	}
	/**
	 Sets the nth occurrence. 
	 Must be in the range from -53 to 53. 
	 0 indicates every occurrence.
	 
*/
	public final void setNthOccurrence(int value)
	{
		if (value < -53 || value > 53)
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
		}

		this.nthOccurrence = value;
	}

	/**
	 Gets the day of the week.
	 
*/
	public final int getDayOfWeek()
	{
		return this.dayOfWeek;
	}
	/**
	 Sets the day of the week.
	 
*/
	public final void setDayOfWeek(int value)
	{
		this.dayOfWeek = value;
	}

	/**
	 Gets a value indicating whether all occurrences are selected.
	 
*/
	public final boolean isAllOccurrences()
	{
		return getNthOccurrence() == 0 ? true : false;
	}

	protected boolean equals(ByDay other)
	{
		if (ObjectHelper.referenceEquals(null, other))
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, other))
		{
			return true;
		}

		return other.nthOccurrence == this.nthOccurrence && ObjectHelper.equalsObjects(Integer.valueOf(other.dayOfWeek), Integer.valueOf(this.dayOfWeek));
	}

	@Override
	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (ObjectHelper.typeOf(obj) != ObjectHelper.typeOf(this))
		{
			return false;
		}

		return equals((ByDay)obj);
	}

	@Override
	public int hashCode()
	{
		return 1;
	}
}
