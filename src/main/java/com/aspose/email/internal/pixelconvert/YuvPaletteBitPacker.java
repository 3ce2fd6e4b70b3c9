/*
 * Maps rows of three-byte Y, Cb, Cr source pixels to palette indices and packs several indices
 * into each output byte. Each pixel becomes an opaque ARGB value built from the red, green and
 * blue that YccChannels returns, and is then looked up in the palette. Any index above maxIndex
 * falls back to fallbackIndex. Bits accumulate in pendingByte with a shift that starts at
 * initialMask and drops by targetBitsPerPixel, and the byte is written when the shift turns
 * negative or the row ends.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.jpeg.ClampTable;
import com.aspose.email.internal.jpeg2.IntMath;
import com.aspose.email.internal.jpeg3.JpegScanDecoder;
import com.aspose.email.internal.imaging.ColorPalette;

public class YuvPaletteBitPacker extends IndexedPixelConverter
{
	private final ClampTable sharedBuffer = JpegScanDecoder.getClampTable();
	private int[] greenCrTable;
	private int[] blueTable;
	private int[] greenCbTable;
	private int[] redTable;
	/**
	 * Holds the byte being filled; each write resets it to 0, and the last pixel of a row always
	 * forces a write.
	 */
	private byte pendingByte;

	public YuvPaletteBitPacker(int buffer, int start, int count, PixelFormat sourceFormat, IntRectangle saveRectangle, PixelFormat targetFormat, int mode, ColorPalette palette, int maxIndex)
	{
		super(buffer, start, count, sourceFormat, saveRectangle.copy(), targetFormat, mode, palette, maxIndex);
		initTables();
	}

	@Override
	protected void convertIndexedRow(byte[] pixels, int index, int sourceLength, int lineByteCount, int rowCount, byte[] pixelColors, int destinationOffset, int bitsPerPixel, int initialMask)
	{
		for (int i = 0; i < rowCount; i++)
		{
			int currentLine = index + this.sourceLineSize * i;
			int byteCount = i * bitsPerPixel + destinationOffset;
			int currentMask = initialMask;
			sharedBuffer.getOffset();
			sharedBuffer.getValues();

			int x = currentLine;
			for (int col = 0; col < lineByteCount; col++)
			{
				byte y = pixels[x++];
				byte cb = pixels[x++];
				byte cr = pixels[x++];
				// Alpha is fixed at 0xFF, and each channel is masked to 0..255 before being
				// shifted into place.
				int argb = 0xFF << 24 | (YccChannels.red(y, cb, cr) & 0xff) << 16 | (YccChannels.green(y, cb, cr) & 0xff) << 8 | (YccChannels.blue(y, cb, cr) & 0xff);
				int paletteIndex = this.palette.findIndex(argb);
				if (paletteIndex > this.maxIndex)
					paletteIndex = this.fallbackIndex;

				// Bits past bit 7 are dropped by the cast; e.g. with 2-bit indices from shift 6,
				// the indices 3, 0, 1, 2 give 0xC0 | 0x00 | 0x04 | 0x02 = 0xC6.
				pendingByte = (byte) ((this.pendingByte & 0xff) |
						((byte) (paletteIndex << currentMask) & 0xff));
				currentMask -= this.targetBitsPerPixel;

				// the packed byte is written when it is full or the row ends
				if (currentMask >= 0 && col + 1 != lineByteCount)
					continue;

				// Later bytes start from startShift; only the first byte of each row uses
				// initialMask.
				currentMask = this.startShift;
				pixelColors[byteCount++] = this.pendingByte;
				pendingByte = 0;
			}
		}
	}

	private static int toFixed(double d)
	{
		// Rounds d * 65536 to nearest for positive d, e.g. 1.402 gives 91881.
		return (int) (d * (1 << 16) + 0.5);
	}

	private void initTables()
	{
		this.redTable = new int[256];
		this.blueTable = new int[256];
		this.greenCrTable = new int[256];
		this.greenCbTable = new int[256];
		// Entry i stands for chroma i - 128; e.g. i = 200 gives x = 72, so redTable gets 72 *
		// 91881 + 32768 = 6648200 before the shift by 16, while both green tables keep unshifted
		// 16.16 products.
		for (int i = 0, x = -128; i < 255; i++, x++)
		{
			this.redTable[i] =
					IntMath.shiftRight(toFixed(1.402) * x + 32768, 16);
			this.blueTable[i] =
					IntMath.shiftRight(toFixed(1.772) * x + 32768, 16);
			this.greenCrTable[i] =
					-toFixed(0.71414) * x;
			this.greenCbTable[i] =
					-toFixed(0.34414) * x + 32768;
		}
	}
}
