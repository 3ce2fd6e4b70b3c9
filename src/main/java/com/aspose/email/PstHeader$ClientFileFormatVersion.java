package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Represents PST file header client versions values.
 
*/
public final class PstHeader$ClientFileFormatVersion extends Enum
{
	/** Outlook OST file version 12.*/
	public static final int OstVersion = 0x000C;
	/** Outlook OST file version 11.*/
	public static final int OstVersion55 = 0x000B;
	/** Outlook PST file version 19.*/
	public static final int PstVersion = 13 + 6;
	
	static
	{
		Enum.register(new ObjectTypeEnum(PstHeader$ClientFileFormatVersion.class, Integer.class));
	}
	
	private PstHeader$ClientFileFormatVersion()
	{
	}
}
