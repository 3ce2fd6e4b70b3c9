/*
 * Describes pixels stored as four interleaved 16-bit unsigned samples (red, green, blue, alpha) in
 * a ushort raster. getDataElements packs an int ARGB value into a short[4]. The colour channels
 * are stored through ColorMath.clampToByte. Alpha is spread over both bytes of its short by
 * widenChannel. The Object getters read the array back, with narrowChannel undoing widenChannel,
 * so alpha 0–255 round-trips exactly.
 */
package com.aspose.email.internal.colormodel;

import com.aspose.email.internal.imaging.ColorMath;

import java.awt.color.ColorSpace;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferUShort;
import java.awt.image.PixelInterleavedSampleModel;
import java.awt.image.Raster;
import java.awt.image.SampleModel;
import java.awt.image.WritableRaster;

public class Argb64ColorModel extends ColorModel
{

	/**
	 * Sample offsets within a pixel: red 0, green 1, blue 2, alpha 3, so alpha is the last band,
	 * which getAlphaRaster relies on.
	 */
	public static final int[] bandOffsets = new int[] { 0, 1, 2, 3 };

	public Argb64ColorModel()
	{
		this(false);
	}

	protected Argb64ColorModel(boolean isPremultiplied)
	{
		// 64 bits per pixel, as four 16-bit components in sRGB with alpha, carried as TYPE_USHORT.
		super(64, new int[] { 16, 16, 16, 16 }, ColorSpace.getInstance(ColorSpace.CS_sRGB),
				true, isPremultiplied, ColorModel.OPAQUE, DataBuffer.TYPE_USHORT);
	}

	public WritableRaster createCompatibleWritableRaster(
			int width,
			int height)
	{
		PixelInterleavedSampleModel sm = new PixelInterleavedSampleModel(DataBuffer.TYPE_USHORT,
				width, height, 4, 4 * width, bandOffsets);

		// One short per sample and four per pixel, matching the stride of 4*width; a 10 by 3
		// raster gets 10*3<<2 = 120 shorts.
		return Raster.createWritableRaster(sm, new DataBufferUShort(width * height << 2), null);
	}

	public boolean isCompatibleRaster(Raster raster)
	{
		return true;
	}

	public boolean isCompatibleSampleModel(SampleModel sm)
	{
		return sm instanceof PixelInterleavedSampleModel &&
				sm.getNumBands() == 4;
	}

	public int getRed(int pixel)
	{
		return 0;
	}

	public int getGreen(int pixel)
	{
		return 0;
	}

	public int getBlue(int pixel)
	{
		return 0;
	}

	public int getAlpha(int pixel)
	{
		return 255;
	}

	public int getAlpha(Object value)
	{
		short[] pixel = (short[]) value;
		return narrowChannel(pixel[3]);
	}

	public int getRed(Object value)
	{
		short[] pixel = (short[]) value;
		return ColorMath.clampToByte(pixel[0] & 0xFFFF) & 0xFF;
	}

	public int getGreen(Object value)
	{
		short[] pixel = (short[]) value;
		return ColorMath.clampToByte(pixel[1] & 0xFFFF) & 0xFF;
	}

	public int getBlue(Object value)
	{
		short[] pixel = (short[]) value;
		return ColorMath.clampToByte(pixel[2] & 0xFFFF) & 0xFF;
	}

	public Object getDataElements(int abgr, Object value)
	{
		short[] pixel;

		if (value == null)
		{
			pixel = new short[4];
		}
		else
		{
			pixel = (short[]) value;
		}

		// The int is read with alpha in bits 24–31, red in 16–23, green in 8–15 and blue in 0–7.
		byte alpha = (byte) (abgr >>> 24);
		byte blue = (byte) abgr;
		byte green = (byte) (abgr >> 8);
		byte red = (byte) (abgr >> 16);

		pixel[0] = encodeChannel(red);
		pixel[1] = encodeChannel(green);
		pixel[2] = encodeChannel(blue);
		pixel[3] = widenChannel(alpha);

		return pixel;

	}

	public WritableRaster getAlphaRaster(WritableRaster raster)
	{
		int minX = raster.getMinX();
		int minY = raster.getMinY();
		int[] bands = new int[] { raster.getNumBands() - 1 };

		return raster.createWritableChild(minX, minY, raster.getWidth(), raster.getHeight(), minX, minY, bands);
	}

	private int packChannel(byte msb, byte lsb)
	{
		// Inverts widenChannel: msb*255+lsb rebuilds the widened value and >>>5 undoes the shift;
		// stored bytes 25 and 25 give 6400, then 200; sums whose shifted value exceeds 255 go
		// through clampToByte instead.
		int value = (msb & 0xFF) * 255 + (lsb & 0xFF);
		return (value >>> 5 > 255) ? ColorMath.clampToByte(value) & 0xFF :
				(value >>> 5) & 0xFF;
	}

	private int narrowChannel(short channel)
	{
		return packChannel((byte) (channel >>> 8), (byte) channel);
	}

	private short widenChannel(byte channel)
	{
		// Shift left by 5, then split by 255 into quotient (high byte) and remainder (low byte);
		// alpha 200 gives 6400 = 25*255+25, stored as 25<<8|25.
		int value = ((channel & 0xFF) << 5);
		return (short) (((value / 255) & 0xFF) << 8 | ((value % 255) & 0xFF));
	}

	private short encodeChannel(byte value)
	{
		return (short) ColorMath.clampToByte(value);
	}
}
