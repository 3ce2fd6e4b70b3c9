/*
 * Names the four state values 0 to 3 that FormatOutput.process moves each OutputStackEntry.state
 * through, from not started to ended.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class FormatOutput$OutputState extends Enum
{
	private FormatOutput$OutputState() {}
	
	public static final byte NotStarted = 0;
	public static final byte Started = 1;
	public static final byte EndPending = 2;
	public static final byte Ended = 3;
	
	static
	{
		Enum.register(new StreamState(FormatOutput$OutputState.class, Byte.class));
	}
}
