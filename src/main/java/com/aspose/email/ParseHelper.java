/*
 * Static wrappers that try to parse a string as an int or a long. Each passes the caller's
 * one-element array on as the out slot and returns the helper's success flag.
 */
package com.aspose.email;

class ParseHelper
{
	public static boolean containsInt(String key, int[] value)
	{
		return com.aspose.email.internal.contracts.IntFormatter.tryParse(key, value);
	}

	public static boolean containsLong(String key, long[] value)
	{
		return com.aspose.email.internal.contracts.UInt32Helper.tryParse(key, value);
	}

	public static boolean containsLongChecked(String key, long[] value)
	{
		return com.aspose.email.internal.contracts.LongHelper.tryParseLong(key, value);
	}
}
