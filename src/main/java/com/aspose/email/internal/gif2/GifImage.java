/*
 * Holds a GIF data stream as a logical screen header, an optional global palette and an ordered
 * list of blocks, and writes them back out in that order, with an optional trailer byte at the
 * end. Blocks that are raster processors get this image set as their parent when they enter the
 * list. insertBlock and addBlock refuse blocks owned by another image. Pixel writes and the
 * transparency and padding queries go to the current frame, which clearAll and releaseManaged set
 * to null. Palette changes are limited to power-of-two sizes from 2 to 256 and are copied into the
 * header's global palette flag and size.
 */
package com.aspose.email.internal.gif2;

import com.aspose.email.internal.exceptions.ImageOperationException;
import com.aspose.email.internal.geometry.ImageBase;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.RasterProcessor;
import com.aspose.email.internal.geometry.StreamProcessor;
import com.aspose.email.internal.gif3.GifFrame;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

public final class GifImage extends ImageBase
{
	/**
	 * Logical screen header; it supplies width, height and the background index, and
	 * onColorSpaceChanged keeps it in step with the global palette.
	 */
	private final GifHeader screen;
	/**
	 * Blocks in stream order; applyToStream writes them in this order, and GifFrame finds a
	 * frame's control block as the entry just before the frame.
	 */
	private final List blocks = new List();
	/**
	 * Active frame that receives pixel writes and answers isDirect, disposeCore and getPadding;
	 * null after clearAll or releaseManaged.
	 */
	GifFrame frame;
	/**
	 * When true, applyToStream ends the output with the GIF trailer byte.
	 */
	private boolean writeTrailer;

	@Override
	public final int getWidth()
	{
		return TypeCast.toInt(Integer.valueOf(screen.getWidth()), 8);
	}

	@Override
	public final int getHeight()
	{
		return TypeCast.toInt(Integer.valueOf(screen.getHeight()), 8);
	}

	public final GifBlock[] getBlocks()
	{
		return (GifBlock[])blocks.toArray(new GifBlock[0]);
	}

	public GifImage(GifHeader screen, GifBlock blocks[], ColorPalette colorPalette, boolean writeTrailer, GifFrame frame)
	{
		super(colorPalette);
		int i = 0;
		this.screen = screen;
		// Parents are set before the blocks are added; unlike addBlock, no check is made here for
		// blocks already owned by another image.
		for (i = 0; i < blocks.length; i++)
		{
			GifBlock block = blocks[i];
			RasterProcessor rasterProcessor = TypeCast.asType(block, RasterProcessor.class);
			if (rasterProcessor != null)
			{
				rasterProcessor.setParent(this);
			}
		}

		this.blocks.addRange(Array.toGenericList(blocks));
		this.writeTrailer = writeTrailer;
		this.frame = frame;
		setSource(new FrameSource(this));
	}

	@Override
	public final int getBackgroundColor()
	{
		int color = 0;
		// The background index is used only when a global palette exists and the index lies inside
		// it; e.g. index 5 with a 4-entry palette falls through and yields 0.
		if (getColorSpace() != null && TypeCast.toInt(Byte.valueOf(screen.getBackgroundIndex()), 6) < getColorSpace().getCount())
		{
			color = getColorSpace().getEntry(TypeCast.toInt(Byte.valueOf(screen.getBackgroundIndex()), 6));
		}
		return color;
	}

	@Override
	public final boolean isPreservingPosition()
	{
		GifBlock xblocks[] = getBlocks();
		boolean result = true;
		// True for an empty list or when no block is a stream processor; the first stream
		// processor that does not preserve position makes it false.
		for (int i = 0; i < xblocks.length; i++)
		{
			if (TypeCast.isInstanceOf(xblocks[i], StreamProcessor.class))
			{
				if (!TypeCast.asType(xblocks[i], StreamProcessor.class).isPreservingPosition())
				{
					result = false;
					break;
				}
			}

		}
		return result;
	}

	@Override
	public final boolean isDirect()
	{
		// Needs an active frame; frame is null after clearAll or releaseManaged.
		return frame.isDirect();
	}

	@Override
	public final void disposeCore(boolean transparent)
	{
		frame.disposeCore(transparent);
	}

	@Override
	public final int getPadding()
	{
		return frame.getPadding();
	}

	@Override
	public final boolean isFixed()
	{
		// True only when the background colour value is non-zero, so a missing palette, an
		// out-of-range index or a palette entry whose value is 0 all count as not fixed.
		return (getBackgroundColor() != 0);
	}

	@Override
	public final void processData()
	{
		GifBlock xblocks[] = getBlocks();
		// Each stream-processor block processes its data in list order; other blocks are skipped.
		for (int i = 0; i < xblocks.length; i++)
		{
			if (TypeCast.isInstanceOf(xblocks[i], StreamProcessor.class))
			{
				TypeCast.asType(xblocks[i], StreamProcessor.class).processData();
			}
		}
	}

	public final void clearAll()
	{
		checkNotDisposed();
		blocks.clear();
		// Dropping the frame means pixel writes fail until a frame is set again; unlike
		// releaseManaged, the removed blocks are not disposed here.
		frame = null;
	}

	public final void insertBlock(int index, GifBlock block)
	{
		checkNotDisposed();
		if (block == null)
		{
			throw new ArgumentNullException("block");
		}
		RasterProcessor rasterProcessor = null;
		rasterProcessor = TypeCast.asType(block, RasterProcessor.class);
		// A raster block passes if it has no parent or already belongs to this image, so the same
		// block can be listed twice.
		if (rasterProcessor != null && rasterProcessor.getParent() != null && rasterProcessor.getParent() != this)
		{
			throw new ArgumentOutOfRangeException("block", "The block belongs to other image and cannot be inserted into this GIF image.");
		}
		// The parent is set only after the insert; if insertItem throws, the block's parent is
		// left as it was.
		blocks.insertItem(index, block);
		if (rasterProcessor != null)
		{
			rasterProcessor.setParent(this);
		}
	}

	public final void addBlock(GifBlock block)
	{
		checkNotDisposed();
		if (block == null)
		{
			throw new ArgumentNullException("block");
		}
		RasterProcessor rasterProcessor = null;
		rasterProcessor = TypeCast.asType(block, RasterProcessor.class);
		// Same ownership rule as insertBlock, but the block goes to the end of the list.
		if (rasterProcessor != null && rasterProcessor.getParent() != null && rasterProcessor.getParent() != this)
		{
			throw new ArgumentOutOfRangeException("block", "The block belongs to other image and cannot be added to this GIF image.");
		}
		blocks.addItem(block);
		if (rasterProcessor != null)
		{
			rasterProcessor.setParent(this);
		}
	}

	public final GifHeader getScreen()
	{
		return screen;
	}

	@Override
	protected final void applyToStream(Stream stream)
	{
		checkNotDisposed();
		OffsetStream offsetStream = new OffsetStream(stream);
		try
		{
			// Output order is header, optional global colour table, every block, then the optional
			// trailer.
			screen.write(offsetStream);
			if (getColorSpace() != null)
			{
				GifStreamUtils.writePalette(offsetStream, getColorSpace());
			}
			{
				Iterator<GifBlock> enumerator = blocks.iterator();
				try
				{
					while (enumerator.hasNext())
					{
						GifBlock block = enumerator.next();
						// Blocks write to the base stream directly rather than through the offset
						// wrapper.
						block.write(offsetStream.getBaseStream());
					}
				}
				finally
				{
					if (TypeCast.isIteratorOf(enumerator, IDisposable.class))
					{
						((IDisposable)enumerator).dispose();
					}
				}
			}
			if (writeTrailer)
			{
				// GIF trailer
				offsetStream.writeByte((byte)0x3b);
			}
			// Sets the stream length to the position reached, cutting off any bytes past the newly
			// written data.
			offsetStream.setLength(offsetStream.getPosition());
		}
		finally
		{
			offsetStream.dispose();
		}
	}

	@Override
	protected final void writeIntRegion(IntRectangle rect, int pixels[])
	{
		// Pixels can only be written through an active frame; a copy of the rectangle is handed
		// on.
		if (frame == null)
		{
			throw new ImageOperationException("Cannot save pixels as no active GIF frame exists. Select an active frame first.");
		}
		else
		{
			frame.writeIntPixels(rect.copy(), pixels);
		}
	}

	@Override
	protected final void onColorSpaceChanging(ColorPalette oldColorSpace, ColorPalette newColorSpace)
	{
		// Null is accepted and clears the header's global palette flag; any other count must be a
		// power of two from 2 to 256, e.g. 16 passes while 12 or 512 throw.
		if (newColorSpace != null && newColorSpace.getCount() != 2 && newColorSpace.getCount() != 4 && newColorSpace.getCount() != 8 && newColorSpace.getCount() != 16 && newColorSpace.getCount() != 32 && newColorSpace.getCount() != 64 && newColorSpace.getCount() != 128 && newColorSpace.getCount() != 256)
		{
			throw new ImageOperationException("The color palette cannot be changed as palette specified should contain entries count equal to power of 2. Minimal palette size is 2, maximal is 256.");
		}
		super.onColorSpaceChanging(oldColorSpace, newColorSpace);
	}

	@Override
	protected final void onColorSpaceChanged(ColorPalette oldColorSpace, ColorPalette newColorSpace)
	{
		// The global palette flag follows whether a palette is present; the size is updated only
		// when there is one.
		screen.setGlobalPalette(newColorSpace != null);
		if (newColorSpace != null)
		{
			screen.setPaletteSize(newColorSpace.getCount());
		}
		super.onColorSpaceChanged(oldColorSpace, newColorSpace);
	}

	@Override
	protected final void releaseManaged()
	{
		Iterator<GifBlock> enumerator = blocks.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				GifBlock block = enumerator.next();
				// Each disposable block is disposed before the list is cleared, so this image owns
				// the blocks it holds.
				IDisposable disposable = TypeCast.asType(block, IDisposable.class);
				if (disposable != null)
				{
					disposable.dispose();
				}
			}
		}
		finally
		{
			if (TypeCast.isIteratorOf(enumerator, IDisposable.class))
			{
				((IDisposable)enumerator).dispose();
			}
		}
		blocks.clear();
		frame = null;
		super.releaseManaged();
	}

	/**
	 * Gets the logical screen descriptor, the same as getScreen.
	 */
	public final GifHeader getHeader()
	{
		return getScreen();
	}

	/**
	 * Removes all blocks, the same as clearAll.
	 */
	public final void clearBlocks()
	{
		clearAll();
	}

	/**
	 * Writes the whole GIF data stream to the stream.
	 */
	public final void save(Stream stream)
	{
		process(stream);
	}
}
