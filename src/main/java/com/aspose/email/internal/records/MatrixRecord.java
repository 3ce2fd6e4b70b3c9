package com.aspose.email.internal.records;

/**
 * An EMF+ transform as read from a record: the matrix elements and version.
 */
public class MatrixRecord implements ObjectBody, TypedColorData {
	private VersionInfo versionInfo;
	private int m11;
	private int m12;
	private int m21;
	private int m22;
	private int dx;

	public MatrixRecord()
	{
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
	 * The wrap mode of the image attributes (M12).
	 */
	public final int getType()
	{
		return m12;
	}

	/**
	 * The clamp colour of the image attributes, ARGB (M21).
	 */
	public final int getColor()
	{
		return m21;
	}

	public final int getM11()
	{
		return m11;
	}

	public final void setM11(int value)
	{
		m11 = value;
	}

	public final int getM12()
	{
		return m12;
	}

	public final void setM12(int value)
	{
		m12 = value;
	}

	public final int getM21()
	{
		return m21;
	}

	public final void setM21(int value)
	{
		m21 = value;
	}

	public final int getM22()
	{
		return m22;
	}

	public final void setM22(int value)
	{
		m22 = value;
	}

	public final int getDx()
	{
		return dx;
	}

	public final void setDx(int value)
	{
		dx = value;
	}
}
