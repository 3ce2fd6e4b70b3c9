package com.aspose.email.internal.records;

/**
 * An EMF+ image description: size, format, scale, palette size and data.
 */
public class ImageRecord implements ObjectBody, FontData {
	private VersionInfo versionInfo;
	private float scale;
	private int width;
	private int height;
	private int format;
	private int paletteSize;
	private String data;

	public ImageRecord()
	{
	}

	/**
	 * The font family name (the data).
	 */
	public final String getFamilyName()
	{
		return data;
	}

	/**
	 * The em size of the font (the scale).
	 */
	public final float getEmSize()
	{
		return scale;
	}

	/**
	 * The font style flags (the height field).
	 */
	public final int getStyle()
	{
		return height;
	}

	/**
	 * The unit of the em size (the width field).
	 */
	public final int getUnit()
	{
		return width;
	}

	public final VersionInfo getVersionInfo()
	{
		return versionInfo;
	}

	public final void setVersionInfo(VersionInfo value)
	{
		versionInfo = value;
	}

	public final float getScale()
	{
		return scale;
	}

	public final void setScale(float value)
	{
		scale = value;
	}

	public final int getWidth()
	{
		return width;
	}

	public final void setWidth(int value)
	{
		width = value;
	}

	public final int getHeight()
	{
		return height;
	}

	public final void setHeight(int value)
	{
		height = value;
	}

	public final int getFormat()
	{
		return format;
	}

	public final void setFormat(int value)
	{
		format = value;
	}

	public final int getPaletteSize()
	{
		return paletteSize;
	}

	public final void setPaletteSize(int value)
	{
		paletteSize = value;
	}

	public final String getData()
	{
		return data;
	}

	public final void setData(String value)
	{
		data = value;
	}
}
