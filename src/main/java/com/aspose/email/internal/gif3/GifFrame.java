/*
 * Represents one GIF image block: its position, size, packed flags and LZW minimum code size, plus
 * an optional local palette. On output it writes the image descriptor and the local colour table
 * if one is set. It then writes the code size byte and the pixel data, encoded by FrameEncoder
 * with the local palette or, failing that, the parent image's global one. Inside a GifImage, the
 * frame's graphics control block is the block just before it in the parent's list; it decides
 * transparency and the padding colour. Changing the palette rebuilds the packed flags but keeps
 * the 0x20 and 0x40 bits.
 */
package com.aspose.email.internal.gif3;

import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.exceptions.ImageOperationException;
import com.aspose.email.internal.geometry.CachedImageBase;
import com.aspose.email.internal.geometry.ImageBase;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.RectangleSplitter;
import com.aspose.email.internal.gif2.GifBlock;
import com.aspose.email.internal.gif2.GifImage;
import com.aspose.email.internal.gif2.GifImageFrame;
import com.aspose.email.internal.gif2.GifStreamUtils;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;

public final class GifFrame extends CachedImageBase implements GifBlock
{
	private byte lzwMinCodeSize;
	private int width;
	private int height;
	private int left;
	private int top;
	/**
	 * Packed image descriptor byte: 0x80 marks a local colour table, the low three bits give its
	 * size, 0x40 means interlaced and 0x20 is set from the flip argument.
	 */
	private byte flags;

	@Override
	public final int getWidth()
	{
		return width;
	}

	@Override
	public final int getHeight()
	{
		return height;
	}

	public final boolean isInterlaced()
	{
		checkNotDisposed();
		// Tests the interlace bit of the packed flags.
		return (TypeCast.toInt(Byte.valueOf(flags), 6) & 0x40) != 0;
	}

	public final int getLeft()
	{
		checkNotDisposed();
		return left;
	}

	public final int getTop()
	{
		checkNotDisposed();
		return top;
	}

	private void initialize(ColorPalette colorPalette, int left, int top, int width, int height, boolean flip, boolean stream, byte blockType)
	{
		flags = GifFrame.computePackedFlags(colorPalette, flip, stream);
		this.left = left;
		this.top = top;
		// The code size is clamped to 2..8; e.g. 1 becomes 2, 12 becomes 8 and 5 stays 5.
		if (TypeCast.toInt(Byte.valueOf(blockType), 6) > 8)
		{
			lzwMinCodeSize = 8;
		}
		else if (TypeCast.toInt(Byte.valueOf(blockType), 6) < 2)
		{
			lzwMinCodeSize = 2;
		}
		else
		{
			lzwMinCodeSize = blockType;
		}
		this.width = width;
		this.height = height;
	}

	private ColorPalette effectivePalette()
	{
		ColorPalette globalColorSpace = null;
		if (getParent() != null)
		{
			globalColorSpace = getParent().getColorSpace();
		}
		// The frame's own palette wins over the parent's; with neither, resolvePalette throws, so
		// this never returns null.
		return GifFrame.resolvePalette(getColorSpace(), globalColorSpace);
	}

	public static ColorPalette resolvePalette(ColorPalette localPalette, ColorPalette globalPalette)
	{
		ColorPalette colorPalette = null;
		if (localPalette != null)
		{
			colorPalette = localPalette;
		}
		else if (globalPalette != null)
		{
			colorPalette = globalPalette;
		}
		if (colorPalette == null)
		{
			throw new ImageOperationException("Cannot work with GIF frame pixels since palette is not present neither in GIF image nor in GIF frame. Tip: setup color palette first.");
		}
		return colorPalette;
	}

	public static byte computePackedFlags(ColorPalette colorPalette, boolean flip, boolean stream)
	{
		byte presenceFlag = 0;
		if (colorPalette != null)
		{
			if (colorPalette.getCount() == 1)
			{
				throw new ArgumentOutOfRangeException("colorPalette", "The color palette must contain entries count equal to the power of 2. Minimal entries count are 2 and maximal 256.");
			}
			byte sizeBits = 0;
			// Halves the count down to 2, counting the steps and rejecting any odd value on the
			// way: 256 gives 7, 16 gives 3 and 2 gives 0, while 6 fails once halved to 3. The GIF
			// size field holds log2 of the count minus 1.
			for (int count = colorPalette.getCount(); count > 2; count >>= 1)
			{
				if ((count & 0x1) == 1)
				{
					throw new ArgumentOutOfRangeException("colorPalette", "The color palette must contain entries count equal to the power of 2. Minimal entries count are 2 and maximal 256.");
				}
				sizeBits++;
			}
			byte packedValue = 0;
			packedValue = sizeBits;
			// local color table flag
			presenceFlag = (byte)(TypeCast.toInt(Byte.valueOf(packedValue), 6) | 0x80);
		}
		if (flip)
		{
			presenceFlag = (byte)(TypeCast.toInt(Byte.valueOf(presenceFlag), 6) | 0x20);
		}
		if (stream)
		{
			// 0x40 is the interlace bit that isInterlaced reads.
			presenceFlag = (byte)(TypeCast.toInt(Byte.valueOf(presenceFlag), 6) | 0x40);
		}
		return presenceFlag;
	}

	public final GraphicsControlBlock getControlExtension()
	{
		GraphicsControlBlock result = null;
		if (TypeCast.isInstanceOf(getParent(), GifImage.class))
		{
			GifBlock xblocks[] = TypeCast.asType(getParent(), GifImage.class).getBlocks();
			for (int i = 0; i < xblocks.length; i++)
			{
				// Only the slot just before this frame is checked; a frame at index 0, one not in
				// the list, or one without a GifImage parent yields null.
				if (xblocks[i] == this)
				{
					if (i > 0)
					{
						GifBlock previousBlock = xblocks[i - 1];
						if (TypeCast.isInstanceOf(previousBlock, GraphicsControlBlock.class))
						{
							result = TypeCast.asType(previousBlock, GraphicsControlBlock.class);
						}
					}
					break;
				}
			}
		}
		return result;
	}

	@Override
	public final boolean isDirect()
	{
		GraphicsControlBlock controlExtension;
		if ((controlExtension = getControlExtension()) == null)
		{
			return false;
		}
		// Without a control block the frame reports false.
		return controlExtension.isTransparent();
	}

	@Override
	public final void disposeCore(boolean transparent)
	{
		if (getControlExtension() != null)
		{
			getControlExtension().setTransparent(transparent);
		}
		else if (TypeCast.isInstanceOf(getParent(), GifImage.class))
		{
			GifBlock xblocks[] = TypeCast.asType(getParent(), GifImage.class).getBlocks();
			for (int i = 0; i < xblocks.length; i++)
			{
				if (xblocks[i] == this)
				{
					// With no control block, a new one carrying the flag is inserted at this
					// frame's index, which moves the frame one place on and makes the new block
					// its predecessor.
					GifImage xgifimages = TypeCast.asType(getParent(), GifImage.class);
					GraphicsControlBlock controlExtension = new GraphicsControlBlock();
					controlExtension.setTransparent(transparent);
					xgifimages.insertBlock(i, controlExtension);
				}
			}
		}
		else
		{
			throw new ImageException("The block does not belong to any image and transparent color could not be set.");
		}
	}

	@Override
	public final int getPadding()
	{
		GraphicsControlBlock controlBlock;
		if ((controlBlock = getControlExtension()) == null)
		{
			return 0;
		}
		ColorPalette palette;
		// Returns the palette colour at the transparent index, or 0 when there is no control block
		// or the index is past the palette, e.g. index 20 with 16 entries; effectivePalette throws
		// if neither palette exists.
		if ((palette = effectivePalette()) != null && TypeCast.toInt(Byte.valueOf(controlBlock.getTransparentColorIndex()), 6) < palette.getCount())
		{
			return palette.getEntry(TypeCast.toInt(Byte.valueOf(controlBlock.getTransparentColorIndex()), 6));
		}
		return 0;
	}

	static void writeImageDescriptor(OffsetStream stream, IntRectangle position, byte flags)
	{
		// image separator
		stream.writeByte((byte)0x2c);
		// Left, top, width and height follow as unsigned 16-bit values, then the packed flags
		// byte.
		stream.write(BitConverter.getBytesUInt16(TypeCast.toUnsignedShort(Integer.valueOf(position.getLeft()), 9)));
		stream.write(BitConverter.getBytesUInt16(TypeCast.toUnsignedShort(Integer.valueOf(position.getTop()), 9)));
		stream.write(BitConverter.getBytesUInt16(TypeCast.toUnsignedShort(Integer.valueOf(position.getWidth()), 9)));
		stream.write(BitConverter.getBytesUInt16(TypeCast.toUnsignedShort(Integer.valueOf(position.getHeight()), 9)));
		stream.writeByte(flags);
	}

	static void writeFrameData(ImageBase image, OffsetStream stream, ColorPalette colorPalette, byte blockType, boolean stream2)
	{
		if (colorPalette == null)
		{
			throw new ArgumentNullException("palette");
		}
		// The LZW minimum code size byte comes before the encoded data, as GIF requires.
		stream.writeByte(blockType);
		GifFrame.encodePixels(image, stream, colorPalette, blockType, stream2);
	}

	private static void encodePixels(ImageBase frame, OffsetStream stream, ColorPalette colorPalette, byte blockType, boolean stream2)
	{
		FrameEncoder blockEncoder = new FrameEncoder(frame, stream, colorPalette, TypeCast.toInt(Byte.valueOf(blockType), 6), frame.getWidth(), frame.getHeight());
		try
		{
			// Interlaced frames are walked with processRegion given the frame size, others with
			// processArea; the encoder is disposed either way, even on failure.
			if (stream2)
			{
				RectangleSplitter.processRegion(frame.getBounds().copy(), frame.getWidth(), frame.getHeight(), blockEncoder);
			}
			else
			{
				RectangleSplitter.processArea(frame.getBounds().copy(), blockEncoder);
			}
		}
		finally
		{
			blockEncoder.dispose();
		}
	}

	public GifFrame(int width, int height)
	{
		this(0, 0, width, height);
	}

	public GifFrame(int left, int top, int width, int height)
	{
		// Defaults: no palette, no flag bits set and a code size of 8.
		this(null, left, top, width, height, null, false, false, (byte)8);
	}

	public GifFrame(int left, int top, int width, int height, ColorPalette colorPalette, boolean flip, boolean stream, byte blockType)
	{
		this(null, left, top, width, height, colorPalette, flip, stream, blockType);
	}

	public GifFrame(GifImageFrame gifframe, int left, int top, int width, int height, ColorPalette colorPalette, boolean flip, boolean stream, byte blockType)
	{
		super(colorPalette);
		initialize(colorPalette, left, top, TypeCast.toInt(Integer.valueOf(width), 8), TypeCast.toInt(Integer.valueOf(height), 8), flip, stream, blockType);
		if (gifframe != null)
		{
			// A backing GifImageFrame becomes the pixel source, and this frame is passed to its
			// setTransparency.
			setSource(gifframe);
			gifframe.setTransparency(this);
		}
	}

	@Override
	protected final void applyToStream(Stream stream)
	{
		checkNotDisposed();
		OffsetStream offsetStream = new OffsetStream(stream);
		try
		{
			GifFrame.writeImageDescriptor(offsetStream, new IntRectangle(TypeCast.toInt(Integer.valueOf(left), 8), TypeCast.toInt(Integer.valueOf(top), 8), width, height), flags);
			ColorPalette colorPalette;
			if ((colorPalette = getColorSpace()) != null)
			{
				GifStreamUtils.writePalette(offsetStream, colorPalette);
			}
			// The local palette is written only when set, but encoding always uses the effective
			// palette, so a frame with no palette anywhere fails at this step.
			GifFrame.writeFrameData(this, offsetStream, effectivePalette(), lzwMinCodeSize, isInterlaced());
		}
		finally
		{
			offsetStream.dispose();
		}
	}

	@Override
	protected final void setSize(int width, int height)
	{
		// Only the stored size changes; the position and packed flags stay as they were.
		this.width = width;
		this.height = height;
	}

	@Override
	protected final void onColorSpaceChanged(ColorPalette oldColorSpace, ColorPalette newColorSpace)
	{
		// Recomputes the table flag and size bits for the new palette while carrying over the 0x20
		// and 0x40 bits; a palette whose count is not a power of two throws here.
		flags = GifFrame.computePackedFlags(newColorSpace, (TypeCast.toInt(Byte.valueOf(flags), 6) & 0x20) > 0, (TypeCast.toInt(Byte.valueOf(flags), 6) & 0x40) > 0);
		super.onColorSpaceChanged(oldColorSpace, newColorSpace);
	}

	/**
	 * Gets the ARGB pixels of an area of the frame.
	 */
	public final int[] loadArgbPixels(IntRectangle area)
	{
		return loadPixels(area);
	}

	/**
	 * Stores ARGB pixels of an area of the frame.
	 */
	public final void saveArgbPixels(IntRectangle area, int[] pixels)
	{
		writePixels(area, pixels);
	}

	public final void savePixels(IntRectangle area, int[] pixels)
	{
		// Same as saveArgbPixels.
		writePixels(area, pixels);
	}

	/**
	 * Writes the frame (its image descriptor, color table and data) to the stream.
	 */
	public final void save(Stream stream)
	{
		process(stream);
	}

	public final GraphicsControlBlock getGraphicsControlBlock()
	{
		// Same lookup as getControlExtension: the control block, if any, directly before this
		// frame in the parent's list.
		return getControlExtension();
	}

	/**
	 * Binds the frame to the stream its data is read from.
	 */
	public final void bindSource(OffsetStream stream)
	{
		setOffsetStream(stream);
	}
}
