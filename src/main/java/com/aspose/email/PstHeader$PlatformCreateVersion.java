/*
 * Lists the platform creation codes 1, 2 and 4 that PstHeader.setPlatformCreate accepts,
 * registered with Enum in the static block for that lookup.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Represents PST file header platform creation version values.
 
*/
public final class PstHeader$PlatformCreateVersion extends Enum
{
	public static final int NdbPlatformNt = 0x0001;
	public static final int NdbPlatformChi = 0x0002;
	public static final int NdbPlatformNew = 0x0004;
	
	static
	{
		Enum.register(new AddressFlagEnum(PstHeader$PlatformCreateVersion.class, Integer.class));
	}
	
	private PstHeader$PlatformCreateVersion()
	{
	}
}
