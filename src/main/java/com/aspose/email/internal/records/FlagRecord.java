package com.aspose.email.internal.records;

/**
 * A switch and a value of an EMF+ record.
 */
public class FlagRecord implements GuidPayload {
	private float value;
	private boolean enabled;

	public FlagRecord()
	{
	}

	public final float getValue()
	{
		return value;
	}

	public final void setValue(float value)
	{
		this.value = value;
	}

	public final boolean isEnabled()
	{
		return enabled;
	}

	public final void setEnabled(boolean value)
	{
		enabled = value;
	}
}
