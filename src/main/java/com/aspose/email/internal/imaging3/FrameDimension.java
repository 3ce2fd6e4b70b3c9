/*
 * Identifies a frame dimension by a GUID plus a display label. Three shared instances are created
 * lazily by the static accessors, and the alias accessors forward to one of those three. Each
 * accessor builds its instance on the first call and returns the same object after that.
 * Comparison and hashing use only the GUID.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.Guid;

public final class FrameDimension
{
	FrameDimension(Guid guid, String name)
	{
		// The GUID is copied into this object's own Guid rather than keeping the caller's
		// reference.
		guid.copyTo(this.guid);
		this.label = name;
	}

	public static FrameDimension getPage()
	{
		if (page == null)
		{
			page = new FrameDimension(new Guid("7462dc86-6180-4c7e-8e3f-ee7333a7a483"), "Page");
		}
		return page;
	}

	/**
	 * The dimension of images with one frame or pages: Page.
	 */
	public static FrameDimension defaultSpace()
	{
		return getPage();
	}

	public static FrameDimension defaultInstance()
	{
		return getPage();
	}

	/**
	 * The dimension of GIF frames: Time.
	 */
	public static FrameDimension indexedSpace()
	{
		return getTime();
	}

	/**
	 * The dimension of icon images: Resolution.
	 */
	public static FrameDimension alphaSpace()
	{
		return getResolution();
	}

	public static FrameDimension getResolution()
	{
		if (resolution == null)
		{
			resolution = new FrameDimension(new Guid("84236f7b-3bd3-428f-8dab-4ea1439ca315"), "Resolution");
		}
		return resolution;
	}

	public static FrameDimension getTime()
	{
		if (time == null)
		{
			time = new FrameDimension(new Guid("6aedbd6d-3fb5-418a-83a6-7f45229dc872"), "Time");
		}
		return time;
	}

	private Guid guid = new Guid();

	private String label;

	@Override
	public boolean equals(Object o)
	{
		FrameDimension objAsDim;
		// Only the GUID decides equality, so two dimensions with different labels but the same
		// GUID are equal; hashCode uses the same GUID to stay consistent.
		if ((objAsDim = ((o instanceof FrameDimension) ? (FrameDimension)o : null)) != null && com.aspose.email.internal.contracts.Guid.areEqual(this.guid, objAsDim.guid))
		{
			return true;
		}

		return false;
	}

	@Override
	public int hashCode()
	{
		return guid.hashCode();
	}

	@Override
	public String toString()
	{
		// A null label, which happens when the constructor was given null, is replaced once by a
		// bracketed GUID string and cached in label for later calls.
		if (this.label == null)
		{
			this.label = StringFormatter.format("[FrameDimension: {0}]", new Object[] {guid.asString()});
		}

		return this.label;
	}

	static FrameDimension page;

	static FrameDimension resolution;

	static FrameDimension time;
}
