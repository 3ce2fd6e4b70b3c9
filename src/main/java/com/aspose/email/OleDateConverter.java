/*
 * Converts between DateTime ticks and OLE Automation dates, which are days as a double counted
 * from the base date at 599264352000000000 ticks. Negative OLE values keep a forward-counting time
 * fraction, so both directions remap negative day fractions.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.DoubleHelper;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;

class OleDateConverter
{
	static double toOADate(DateTime date)
	{		
		long ticks;
		if ((ticks = date.getTicks()) == 0)
		{
			return 0.0;
		}
		// Ticks under one day count as a time of day only and are placed on the base date.
		if (ticks < 864000000000L)
		{
			ticks += 599264352000000000L;
		}
		if (ticks < 31241376000000000L)
		{
			throw new AsposeArgumentOutOfRangeException("Value is out of range: '{0}'", date.toString());
		}
		
		long diff;
		if ((diff = (ticks - 599264352000000000L) / 10000L) < 0L)
		{
			long rem;
			if ((rem = diff % 86400000L) != 0L)
			{
				// Real offset -1.25 days (-108000000 ms) has rem -21600000, so it subtracts
				// 129600000 and becomes -2.75.
				diff -= 86400000L + rem << 1;
			}
		}
		return (double)diff / 86400000.0;
	}
	
	static DateTime fromOADate(double d)
	{
		return new DateTime(ticksFromOADate(d), 0L);
	}
	
	static long ticksFromOADate(double value)
	{
		if (value >= 2958466.0 || value <= -657435.0)
		{
			throw new AsposeArgumentException("The invalid value '{0}' was specified.", DoubleHelper.formatGeneral(value));
		}
		
		long millis;
		if ((millis = TypeCast.toLongChecked(value * 86400000.0 + (value >= 0.0 ? 0.5 : -0.5), 14)) < 0L)
		{
			// Undoes that mapping: -2.75 gives -237600000 ms, the remainder doubled is -129600000,
			// and the result is -108000000.
			millis -= millis % 86400000L << 1;
		}
		millis += 59926435200000L;

		if (millis < 0L || millis >= 315537897600000L)
		{
			throw new AsposeArgumentException("Value is out of range: '{0}'", LongHelper.formatLong(millis));
		}
		return millis * 10000L;
	}
}
