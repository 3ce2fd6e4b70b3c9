/*
 * Holds an array of FrameInfo records that getFrames hands out by reference, and passes its own
 * disposal to DisposeHelper.release.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.internal.contracts.DisposeHelper;
import com.aspose.email.system.IDisposable;

public final class FrameCollection implements IDisposable
{
	private FrameInfo[] frames;

	public final FrameInfo[] getFrames()
	{
		return this.frames;
	}

	@Override
	public final void dispose()
	{
		DisposeHelper.release(this);
	}
}
