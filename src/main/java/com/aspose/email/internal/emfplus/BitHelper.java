package com.aspose.email.internal.emfplus;

public class BitHelper
{
	/** 
	 Gets the second byte index of int.
	 
	 @param value The value.
		  
	 @returns Second byte Id.
	*/
	public static int getSecondByte(int value)
	{
		// For 0x00004012 this yields 0x40.
		return 0xFF & (value >> 8);
	}

	/** 
	 Determines whether sixteen bit is set.
	 
	 @param record The record.
		  
	 @returns true, if bit is set to 16.
	*/
	public static boolean isBit16Set(int record)
	{
		// Tests bit 16 (mask 0x10000); for 0x00014008 this is true.
		if ((record & 0x00010000) > 0)
		{
			return true;
		}
		return false;
	}
}
