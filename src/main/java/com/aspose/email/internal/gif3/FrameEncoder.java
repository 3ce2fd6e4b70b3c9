/*
 * Turns a frame's pixels into LZW-coded GIF image data and writes the encoder's output to the
 * stream. loadRegion picks the input path. When the source is a GifFrame backed by a
 * GifImageFrame, raw palette index bytes go straight to the encoder through processRawData.
 * Otherwise ARGB pixels arrive in processPixels, are mapped to the nearest palette indices and
 * collected in a frame-sized buffer. remaining counts the pixels still expected, and when it
 * reaches zero the encoder is flushed.
 */
package com.aspose.email.internal.gif3;

import com.aspose.email.internal.compression.GifLzwEncoder;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.CachedColorMap;
import com.aspose.email.internal.geometry.Disposable;
import com.aspose.email.internal.geometry.ImageBase;
import com.aspose.email.internal.geometry.ImageBuffers;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.gif2.GifImageFrame;
import com.aspose.email.internal.output.BufferProcessor;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.imaging.FrameWriter;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.types.TypeCast;

class FrameEncoder extends Disposable implements BufferProcessor, IntPixelConsumer, FrameWriter, FrameSink
{
	private final OffsetStream stream;
	private final ColorPalette palette;
	private final CachedColorMap lzwEncoder;
	private final GifLzwEncoder codeWriter;
	private final int codeSize;
	private byte buffer[] = null;
	private final ImageBase source;
	private int bufferPos;
	private int remaining;

	public FrameEncoder(ImageBase source, OffsetStream stream, ColorPalette palette, int blockType, int width, int height)
	{
		this.source = source;
		this.palette = palette;
		lzwEncoder = new CachedColorMap(palette);
		// A new wrapper over the base stream, rewound before use; releaseManaged disposes it.
		this.stream = new OffsetStream(stream.getBaseStream());
		this.stream.rewind();
		codeWriter = new GifLzwEncoder(this, blockType);
		codeWriter.start();
		// The frame height is the value flush later receives.
		codeSize = height;
		// Pixel count of the whole frame, e.g. 10 by 4 gives 40; both input paths count it down.
		remaining = width * height;
		// raw frame data is passed through directly, so no index buffer is needed then
		if (!isOwnedByFrameHost())
		{
			buffer = ImageBuffers.allocateBytes(remaining);
		}
	}

	@Override
	public void processPixels(IntRectangle rectangle, int dest[], Point scale, Point offset)
	{
		// Example with a 40-pixel frame fed in chunks of 16, 16 and 8: the first two calls fill
		// the buffer to 32, the third fills it to 40, encodes all 40 and resets bufferPos;
		// remaining then hits zero, so the empty remainder is encoded and the encoder is flushed.
		int length = MathUtil.min(buffer.length - bufferPos, dest.length);
		int index = 0;
		while (true)
		{
			for (int i = 0; i < length; i++)
			{
				buffer[bufferPos++] = (byte)lzwEncoder.getNearestColorIndex(dest[index++]);
			}
			if (buffer.length - bufferPos == 0)
			{
				codeWriter.encode(buffer, bufferPos);
				bufferPos = 0;
			}
			if ((length = MathUtil.min(buffer.length - bufferPos, dest.length - index)) <= 0)
			{
				break;
			}
		}
		remaining -= dest.length;
		if (remaining == 0)
		{
			codeWriter.encode(buffer, bufferPos);
			codeWriter.flush(codeSize);
		}
	}

	@Override
	public void processRawData(IntRectangle rectangle, byte dest[], Point a, Point b)
	{
		// Raw bytes are already palette indices, so they skip colour mapping and the buffer.
		codeWriter.encode(dest, dest.length);
		remaining -= dest.length;
		if (remaining == 0)
		{
			codeWriter.flush(codeSize);
		}
	}

	@Override
	public void writeData(byte buffer[], int offset)
	{
		// The second argument is a count of bytes taken from the start of the buffer, not a start
		// position.
		stream.writeRange(buffer, 0, offset);
	}

	@Override
	protected void releaseManaged()
	{
		stream.dispose();
		super.releaseManaged();
	}

	@Override
	public void reset()
	{
	}

	@Override
	public void setBitsPerPixel(int bpp)
	{
	}

	private boolean isOwnedByFrameHost()
	{
		boolean result;
		// True only when the source is a GifFrame whose own source is a GifImageFrame.
		return ((result = TypeCast.isInstanceOf(source, GifFrame.class)) && TypeCast.isInstanceOf(TypeCast.asType(source, GifFrame.class).getSource(), GifImageFrame.class));
	}

	@Override
	public void loadRegion(IntRectangle dest)
	{
		if (isOwnedByFrameHost())
		{
			GifImageFrame gifframe = (GifImageFrame)((GifFrame)source).getSource();
			gifframe.readFrameData(dest.copy(), (FrameSink)this);
		}
		else
		{
			source.loadPixels(dest.copy(), this);
		}
	}
}
