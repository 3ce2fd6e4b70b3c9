/*
 * A SubtypeData subclass holding an image part's values: x and y scale, an x offset, a switch, a
 * style code, int width and height, an angle, a weight and a point. Each field is set
 * independently by the reader. Nothing here relates one value to another or applies them to
 * anything.
 */
package com.aspose.email.internal.records;

/**
 * An EMF+ image part: size, style, transform values and switch.
 */
public class ImageSubtypeRecord extends SubtypeData
{
	private float scaleX;
	private float scaleY;
	private float offsetX;
	/**
	 * enabled defaults to false, so a reader that never calls setEnabled leaves the switch off.
	 */
	private boolean enabled;
	/**
	 * style is an int code stored as given; no value is rejected.
	 */
	private int style;
	private int width;
	private int height;
	/**
	 * angle, weight and the point coordinates are floats kept exactly as set; no unit or range is
	 * checked.
	 */
	private float angle;
	private float weight;
	private float pointX;
	private float pointY;

	public ImageSubtypeRecord()
	{
	}

	public final float getScaleX()
	{
		return scaleX;
	}

	public final void setScaleX(float value)
	{
		scaleX = value;
	}

	public final float getScaleY()
	{
		return scaleY;
	}

	public final void setScaleY(float value)
	{
		scaleY = value;
	}

	public final float getOffsetX()
	{
		return offsetX;
	}

	public final void setOffsetX(float value)
	{
		offsetX = value;
	}

	public final boolean isEnabled()
	{
		return enabled;
	}

	public final void setEnabled(boolean value)
	{
		enabled = value;
	}

	public final int getStyle()
	{
		return style;
	}

	public final void setStyle(int value)
	{
		style = value;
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

	public final float getAngle()
	{
		return angle;
	}

	public final void setAngle(float value)
	{
		angle = value;
	}

	public final float getWeight()
	{
		return weight;
	}

	public final void setWeight(float value)
	{
		weight = value;
	}

	public final float getPointX()
	{
		return pointX;
	}

	public final void setPointX(float value)
	{
		pointX = value;
	}

	public final float getPointY()
	{
		return pointY;
	}

	public final void setPointY(float value)
	{
		pointY = value;
	}
}
