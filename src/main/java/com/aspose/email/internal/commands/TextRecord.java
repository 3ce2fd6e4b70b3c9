package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.geometry.AffineMatrix;
import com.aspose.email.internal.primitives.RawPoint;

/**
 * EmfPlusDrawDriverString: the font object id is the low byte of the flags and flag S (0x8000)
 * makes the brush id an ARGB colour; the brush, the driver string options, the glyphs, their
 * positions and an optional transform follow.
 */
public class TextRecord extends CommandRecord
{
	private int brushIndex;
	private int flags;
	private String text;
	private RawPoint[] points;
	private AffineMatrix transform;

	public TextRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The object id of the font.
	 */
	public final byte getResourceIndex()
	{
		return getFlagsLowByte();
	}

	/**
	 * Flag S (0x8000): the brush index is an ARGB colour.
	 */
	public final boolean isSolidBrush()
	{
		return isFlagSet(0x8000);
	}

	/**
	 * The ARGB colour of a solid brush, or the object id of the brush.
	 */
	public final int getBrushIndex()
	{
		return brushIndex;
	}

	public final void setBrushIndex(int value)
	{
		brushIndex = value;
	}

	/**
	 * The driver string options: 1 the glyphs are characters, 2 vertical text, 4 the positions
	 * after the first come from the font's advances, 8 no subpixel positions.
	 */
	public final int getFlags()
	{
		return flags;
	}

	public final void setFlags(int value)
	{
		flags = value;
	}

	/**
	 * The glyphs, as characters.
	 */
	public final String getText()
	{
		return text;
	}

	public final void setText(String value)
	{
		text = value;
	}

	/**
	 * The number of glyphs.
	 */
	public final int getCount()
	{
		return text == null ? 0 : text.length();
	}

	/**
	 * The position of each glyph.
	 */
	public final RawPoint[] getPoints()
	{
		return points;
	}

	public final void setPoints(RawPoint[] value)
	{
		points = value;
	}

	/**
	 * The transform applied to the glyphs, or null when the record has none.
	 */
	public final AffineMatrix getTransform()
	{
		return transform;
	}

	public final void setTransform(AffineMatrix value)
	{
		transform = value;
	}
}
