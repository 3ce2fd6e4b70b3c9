package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusRotateWorldTransform: the angle of the rotation; flag A (0x2000) applies it after the world transform instead of before.
 */
public class FlagRecord extends CommandRecord
{
	private float target;

	public FlagRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The angle, in degrees.
	 */
	public final float getTarget()
	{
		return target;
	}

	public final void setTarget(float value)
	{
		target = value;
	}

	/**
	 * Flag A: the rotation is applied after the world transform.
	 */
	public final boolean isEnabled()
	{
		return isFlagSet(0x2000);
	}
}
