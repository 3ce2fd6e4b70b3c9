/*
 * Lists the platform access codes 1, 2, 3 and 5 that PstHeader.setPlatformAccess accepts. The
 * static block registers the class with Enum so that PstHeader can look these values up by type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Represents PST file header platform access version values.
 
*/
public final class PstHeader$PlatformAccessVersion extends Enum
{
	public static final int NdbPlatformNt = 0x0001;
	public static final int NdbPlatformChi = 0x0002;
	public static final int NdbPlatformNt1 = 0x0003;
	public static final int NdbPlatformNew = 0x0005;
	
	static
	{
		Enum.register(new RecipientTypeEnum(PstHeader$PlatformAccessVersion.class, Integer.class));
	}
	
	private PstHeader$PlatformAccessVersion()
	{
	}
}
