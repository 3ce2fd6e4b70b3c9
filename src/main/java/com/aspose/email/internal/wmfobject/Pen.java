/*
 * Describes a WMF pen by style, color and width, read from 16-bit or 32-bit record layouts,
 * compared by value, and turned into a paint by `createBrush`.
 */
package com.aspose.email.internal.wmfobject;

import com.aspose.email.internal.bmp.Brush;
import com.aspose.email.internal.bmp.SolidColorPaint;
import com.aspose.email.internal.bmp.StrokeFill;
import com.aspose.email.internal.bytes2.ByteReader;

public class Pen
{
	int style;
	java.awt.Color color;
	int width;
	/**
	 * Shared default with style 1, black and width 0, which `createBrush` turns into a paint with
	 * a null color.
	 */
	public static final Pen Default;
	static
	{
		Default = new Pen();
		Default.style = 1;
		Default.color = java.awt.Color.black;
		Default.width = 0;
	}
	public Pen()
	{
	}	
	public Pen(int width, java.awt.Color color, int style)
	{
		this.width = width;
		this.color = color;
		this.style = style;
	}
	/**
	 Creates the paint for this pen: style 0 paints its color, style 1 paints nothing, any other style strokes with its width and color.
	 */
	public Brush createBrush()
	{
		if (style == 0)
		{
			return new SolidColorPaint(color);
		}
		if (style == 1)
		{
			return new SolidColorPaint(null);
		}
		return new StrokeFill(width, color);
	}

	@Override
	public boolean equals(Object otherObject)
	{
		if (((otherObject != null) && (otherObject instanceof Pen)))
		{
			Pen other = (Pen)otherObject;
			if (style != other.style)
				return false;
			if ((color == null) || (!(color.equals(other.color))))
				return false;
			if (width != other.width)
				return false;
			return true;
		}
		return false;

	}

	@Override
	public int hashCode()
	{
		int hashCode = this.style;
		hashCode = hashCode * 31 + ((this.color != null) ? this.color.hashCode() : 0);
		hashCode = hashCode * 13 + this.width;
		return hashCode;
	}	
	/**
	 * Style 0 makes `createBrush` paint a solid fill of this color.
	 */
	public Pen(java.awt.Color color)
	{
		this.color = color;
		style = 0;
		width = 0;
	}
	/**
	 * Reads a 2-byte style, a 4-byte color and a 2-byte width, and returns 8 as the bytes
	 * consumed.
	 */
	public int readFrom16(byte[] buffer, int index)
	{
		style = ByteReader.readShort(buffer, index);
		index += 2;
		color = ByteReader.readColor(buffer, index);
		index += 4;
		width = ByteReader.readShort(buffer, index);
		return 8;
	}

	/**
	 * The 32-bit layout holds a 4-byte style, color and width, 12 bytes in all.
	 */
	public int readFrom32(byte[] buffer, int index)
	{
		style = ByteReader.readInt(buffer, index);
		index += 4;
		color = ByteReader.readColor(buffer, index);
		index += 4;
		width = ByteReader.readInt(buffer, index);
		return 12;
	}
/**
 Property of type java.awt.Color
 */
	public java.awt.Color getColor()
	{
		return color;
	}	
/**
 Property of type int
 */
	public int getStyle()
	{
		return style;
	}	
}
