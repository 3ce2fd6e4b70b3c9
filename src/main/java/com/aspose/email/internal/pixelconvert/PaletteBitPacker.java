/*
 * Maps rows of three-byte source pixels to palette indices and packs several indices into each
 * output byte. Each pixel becomes an opaque ARGB value that is looked up with palette.findIndex,
 * and any index above maxIndex is replaced by fallbackIndex. The shift starts at initialMask and
 * drops by targetBitsPerPixel per pixel, and pendingByte is written when the shift goes negative
 * or the row ends.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;

class PaletteBitPacker extends IndexedPixelConverter
{
	/**
	 * Holds the bits of the byte being filled; each write resets it to 0, and the last pixel of a
	 * row always forces a write.
	 */
	private byte pendingByte;

	public PaletteBitPacker(int buffer, int start, int count, PixelFormat sourceFormat, IntRectangle saveRectangle, PixelFormat targetFormat, int mode, ColorPalette palette, int maxIndex)
	{
		super(buffer, start, count, sourceFormat, saveRectangle.copy(), targetFormat, mode, palette, maxIndex);
	}

	@Override
	protected void convertIndexedRow(byte[] pixels, int index, int sourceLength, int lineByteCount, int rowCount, byte[] pixelColors, int destinationOffset, int bitsPerPixel, int initialMask)
	{
		for (int i = 0; i < rowCount; i++)
		{
			int currentLine = index + this.sourceLineSize * i;
			int byteCount = i * bitsPerPixel + destinationOffset;
			int currentMask = initialMask;
			int x = currentLine;
			for (int col = 0; col < lineByteCount; col++)
			{
				byte r = pixels[x++];
				byte g = pixels[x++];
				byte bl = pixels[x++];
				// Alpha is fixed at 0xFF and each channel is masked to 0..255 before being shifted
				// into place.
				int argb = 0xFF << 24 | (r & 0xff) << 16 | (g & 0xff) << 8 | (bl & 0xff);
				int paletteIndex = this.palette.findIndex(argb);
				if (paletteIndex > this.maxIndex)
					paletteIndex = this.fallbackIndex;

				// With 4-bit indices and a start shift of 4, index 5 then index 9 give 0x50 | 0x09
				// = 0x59 before the byte is written; bits shifted past bit 7 are dropped by the
				// byte cast.
				pendingByte = (byte) ((this.pendingByte & 0xff) |
						((byte) (paletteIndex << currentMask) & 0xff));
				currentMask -= this.targetBitsPerPixel;

				// the packed byte is written when it is full or the row ends
				if (currentMask >= 0 && col + 1 != lineByteCount)
					continue;

				// Later bytes in the row start from startShift; initialMask applies only to the
				// first byte of each row.
				currentMask = this.startShift;
				pixelColors[byteCount++] = this.pendingByte;
				pendingByte = 0;
			}
		}
	}
}
