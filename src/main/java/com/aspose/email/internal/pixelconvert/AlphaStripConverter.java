/*
 * Repacks rows of four-byte source pixels into three-byte pixels by copying the bytes in order and
 * dropping every fourth one; source rows start sourceLineSize bytes apart from index, and
 * destination rows start bitsPerPixel bytes apart from destinationOffset.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class AlphaStripConverter extends PixelConverter
{
	public AlphaStripConverter(int buffer, int start, int count, PixelFormat sourceFormat, IntRectangle saveRectangle, PixelFormat targetFormat, int mode)
	{
		super(buffer, start, count, sourceFormat, saveRectangle.copy(), targetFormat, mode);
	}

	@Override
	protected void convertRow(byte[] pixels, int index, int sourceLength, int lineByteCount, int rowCount, byte[] pixelColors, int destinationOffset, int bitsPerPixel)
	{
		for (int i = 0; i < rowCount; i++)
		{
			int currentLine = index + this.sourceLineSize * i;
			// Within a row three bytes are written per pixel, so a row of lineByteCount pixels
			// fills 3 * lineByteCount bytes from here, e.g. 10 pixels fill 30 bytes.
			int byteCount = i * bitsPerPixel + destinationOffset;
			for (int x = 0; x < lineByteCount; x++)
			{
				// source pixels take four bytes, only the first three are copied
				int prevLine = (x << 2) + currentLine;
				byte r = pixels[prevLine++];
				byte g = pixels[prevLine++];
				byte bl = pixels[prevLine];

				pixelColors[byteCount++] = r;
				pixelColors[byteCount++] = g;
				pixelColors[byteCount++] = bl;
			}
		}
	}
}
