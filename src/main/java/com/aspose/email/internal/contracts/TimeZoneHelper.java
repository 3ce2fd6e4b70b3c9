/*
 * Gives a java.util.TimeZone's UTC offset at a library DateTime as a TimeSpan, using the zone's
 * millisecond offset at that instant.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.NullReferenceException;

import java.util.TimeZone;

public final class TimeZoneHelper
{
    public static TimeSpan getUtcOffset(TimeZone tz, DateTime time){
    	// A null zone is rejected before the DateTime is looked at.
    	if (tz == null)
    		throw new NullReferenceException();

    	int offset = 0;
    	
    	// kind 1 needs no zone offset
    	if (time.getKind() == 1)
    	{
    		offset = 0;
    	}
    	else
    	{
    		long javaTicks = time.toJavaTicks();
    		// TimeZone.getOffset includes daylight saving in effect at that instant and is in
    		// milliseconds.
    		offset = tz.getOffset(javaTicks);
    	}

    	return TimeSpan.fromMilliseconds(offset);
    }
}
