package com.aspose.email.internal.records;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EMF+ Header record, the first record of the EMF+ block of a picture: the EMF+ version, the
 * header flags and the logical resolution the picture was recorded with.
 * <p>
 * Bit 0 of the record flags marks a dual picture, whose EMF records draw the same picture again
 * for GDI.
 */
public class BlockHeaderRecord extends RecordBase
{
	private VersionInfo versionInfo;
	private int firstValue;
	private int secondValue;
	private int thirdValue;

	public BlockHeaderRecord(RecordBase record)
	{
		super(record);
	}

	public final VersionInfo getVersionInfo()
	{
		return versionInfo;
	}

	public final void setVersionInfo(VersionInfo value)
	{
		versionInfo = value;
	}

	/**
	 * Header flags (bit 0: recorded on a video display).
	 */
	public final int getFirstValue()
	{
		return firstValue;
	}

	public final void setFirstValue(int value)
	{
		firstValue = value;
	}

	/**
	 * Horizontal logical resolution in dots per inch.
	 */
	public final int getSecondValue()
	{
		return secondValue;
	}

	public final void setSecondValue(int value)
	{
		secondValue = value;
	}

	/**
	 * Vertical logical resolution in dots per inch.
	 */
	public final int getThirdValue()
	{
		return thirdValue;
	}

	public final void setThirdValue(int value)
	{
		thirdValue = value;
	}

	public final int getFlags()
	{
		return firstValue;
	}

	public final int getDpiX()
	{
		return secondValue;
	}

	public final int getDpiY()
	{
		return thirdValue;
	}

	/**
	 * Horizontal resolution of the frame (dots per inch).
	 */
	public final float getWidth()
	{
		return secondValue;
	}

	/**
	 * Vertical resolution of the frame (dots per inch).
	 */
	public final float getHeight()
	{
		return thirdValue;
	}

	/**
	 * True for a dual picture (EMF+ records followed by an EMF rendering of the same picture).
	 */
	public final boolean isRasterized()
	{
		return (getAttributes() & 1) != 0;
	}
}
