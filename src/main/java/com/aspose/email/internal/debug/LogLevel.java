/*
 * Logging verbosity levels; copyValues hands out a cloned array of the constants.
 */
package com.aspose.email.internal.debug;

public enum LogLevel
{

	None, Message, Full;

	public static LogLevel[] copyValues()
	{
		return values().clone();
	}
}
