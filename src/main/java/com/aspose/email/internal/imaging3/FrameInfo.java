/*
 * Read-only record of an ImageGuid, offset, length and count, exposed through getters. dispose
 * calls release(true), which does no work.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.system.IDisposable;

public final class FrameInfo implements IDisposable
{
	private ImageGuid guid;

	private int offset;

	private int length;

	private int count;

	public final ImageGuid getGuid()
	{
		return this.guid;
	}

	public final int getCount()
	{
		return this.count;
	}

	public final int getOffset()
	{
		return this.offset;
	}

	public final int getLength()
	{
		return this.length;
	}

	private void release(boolean isDisposing)
	{

	}

	@Override
	public final void dispose()
	{
		this.release(true);
	}
}
