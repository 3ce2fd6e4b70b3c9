package com.aspose.email.internal.records;

import com.aspose.email.internal.records.Brush;

/**
 * An EMF+ brush object: its version, size, flags and the brush data of its type.
 */
public class BrushRecord implements ObjectBody, BrushObject {
	private VersionInfo tag;
	private int size;
	private Brush brush;
	private int flags;
	private DrawRecord data;

	public BrushRecord()
	{
	}

	/**
	 * The brush type (0 solid, 1 hatch, 2 texture, 3 path gradient, 4 linear gradient): the
	 * word read after the version, kept as the size.
	 */
	public final int getBrushType()
	{
		return size;
	}

	public final VersionInfo getTag()
	{
		return tag;
	}

	public final void setTag(VersionInfo value)
	{
		tag = value;
	}

	public final int getSize()
	{
		return size;
	}

	public final void setSize(int value)
	{
		size = value;
	}

	/**
	 * The brush data named after the brush type, over the record read for it: a colour
	 * ({@link IntRecord}), a hatch ({@link ListRecord}), a texture ({@link BrushDataRecord}), a
	 * path gradient ({@link ImageAttributesRecord}) or a linear gradient ({@link BitmapRecord}).
	 */
	public final BrushData getBrushData()
	{
		if (brush instanceof IntRecord)
			return new SolidBrushData((IntRecord) brush);
		if (brush instanceof ListRecord)
			return new HatchBrushData((ListRecord) brush);
		if (brush instanceof BrushDataRecord)
			return new TextureBrushData((BrushDataRecord) brush);
		if (brush instanceof ImageAttributesRecord)
			return new PathGradientBrushData((ImageAttributesRecord) brush);
		if (brush instanceof BitmapRecord)
			return new LinearGradientBrushData((BitmapRecord) brush);
		return null;
	}

	public final Brush getBrush()
	{
		return brush;
	}

	public final void setBrush(Brush value)
	{
		brush = value;
	}

	public final int getFlags()
	{
		return flags;
	}

	public final void setFlags(int value)
	{
		flags = value;
	}

	public final DrawRecord getData()
	{
		return data;
	}

	public final void setData(DrawRecord value)
	{
		data = value;
	}
}
