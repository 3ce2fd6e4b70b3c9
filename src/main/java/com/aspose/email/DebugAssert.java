/*
 * Debug assertions, off by default: each overload hands its condition and messages to DebugLog
 * only while the shared flag is true.
 */
package com.aspose.email;

import com.aspose.email.internal.debug.DebugLog;

class DebugAssert
{
	/**
	 * Not final, so package code can switch the checks on.
	 */
	static boolean enabled; 

	static
	{ 
		enabled = false; 
	}

	public static void assertTrue(boolean condition)
	{
		if (enabled)
		{
			DebugLog.check(condition);
		}
	}

	public static void assertTrue(boolean condition, String message)
	{
		if (enabled)
		{
			DebugLog.check(condition, message);
		}
	}

	public static void assertTrue(boolean condition, String message, String detailMessage)
	{
		if (enabled)
		{
			DebugLog.check(condition, message, detailMessage);
		}
	}
}
