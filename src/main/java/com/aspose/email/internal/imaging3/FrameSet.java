/*
 * Groups up to five FrameSlot entries with a shared ArgbColor buffer and a frame count. getSlot
 * creates slots on demand, using slot0 as the template. initialize records the count, copies the
 * source color into the buffer and marks slot0 selected.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.internal.contracts.DeepCloneable;
import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.system.IDisposable;

public final class FrameSet implements DeepCloneable, IDisposable
{
	private FrameSlot slot0;
	private FrameSlot slot1;
	private FrameSlot slot2;
	private FrameSlot slot3;
	private FrameSlot slot4;

	public ArgbColor buffer;

	public int frameCount = 4;
	private boolean initialized = false;

	@Override
	public final void dispose()
	{
	}

	@Override
	public final Object deepClone()
	{
		// Slots copied here keep the original set as their owner, because FrameSlot.copy passes
		// owner through unchanged; the clone's initialized flag keeps its default of false.
		FrameSet clone = new FrameSet();
		clone.slot0 = slot0 != null ? slot0.copy() : null;

		clone.slot1 = slot1 != null ? slot1.copy() : null;

		clone.slot2 = slot2 != null ? slot2.copy() : null;

		clone.slot3 = slot3 != null ? slot3.copy() : null;

		clone.slot4 = slot4 != null ? slot4.copy() : null;

		clone.buffer = buffer != null ? buffer.copy() : null;
		clone.frameCount = frameCount;
		return clone;
	}

	public final FrameSlot getSlot(int index)
	{
		// Index 0 always replaces slot0 with a fresh copy of the template, so an earlier reference
		// to slot0 no longer reaches the stored slot. Indexes 1 to 4 are created once, copying
		// slot0's settings if slot0 exists; for example, getSlot(3) after slot0 was set starts as
		// a copy of it. Any other index returns null.
		FrameSlot template = slot0 != null ? slot0 : new FrameSlot(this);

		switch (index)
		{
			case 0:
				slot0 = template.copy();
				return slot0;

			case 1:
				if (slot1 == null)
				{
					slot1 = template.copy();
				}

				return slot1;

			case 2:
				if (slot2 == null)
				{
					slot2 = template.copy();
				}

				return slot2;

			case 3:
				if (slot3 == null)
				{
					slot3 = template.copy();
				}

				return slot3;

			case 4:
				if (slot4 == null)
				{
					slot4 = template.copy();
				}

				return slot4;

			default:
				return null;
		}
	}

	public final boolean isInitialized()
	{
		return this.initialized;
	}

	public final void initialize(int frames, ArgbColor source, boolean selected)
	{
		this.initialized = true;
		this.frameCount = frames;

		// source must be non-null. The first call allocates buffer as a copy of source, and later
		// calls overwrite the existing buffer in place.
		if (buffer == null)
		{
			buffer = source.copy();
		}
		else
		{
			source.copyTo(buffer);
		}

		this.getSlot(0).selected = selected;
	}
}
