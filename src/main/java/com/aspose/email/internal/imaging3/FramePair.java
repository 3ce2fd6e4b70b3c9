/*
 * Holds two ArgbColor values, and each getter returns the result of copy() instead of the stored
 * object.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.internal.drawing2.ArgbColor;

public final class FramePair
{
	private ArgbColor first;
	private ArgbColor second;

	public final ArgbColor getFirst()
	{
		return first.copy();
	}

	public final ArgbColor getSecond()
	{
		return second.copy();
	}
}
