/*
 * Holds a use-default flag and an array of key-value overrides, initially empty rather than null;
 * getters and setters pass the same array reference through.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.KeyValuePair;

public class Reminders 
{
	private boolean useDefault;

	private KeyValuePair[] overrides = new KeyValuePair[0];

	public final boolean getUseDefault()
	{
		return useDefault;
	}
	public final void setUseDefault(boolean value)
	{
		useDefault = value;
	}

	public final KeyValuePair[] getOverrides()
	{
		return overrides;
	}
	public final void setOverrides(KeyValuePair[] value)
	{
		overrides = value;
	}  
}
