/*
 * Exposes a GIF stream to ImageIO as a reader. setInput clears all cached state and accepts either
 * a library Stream or an ImageInputStream, which it converts to one. Every query calls parse,
 * which loads the document once, collects its frames in order and records each frame's transparent
 * color index. If every block is a frame and there are several, parse merges them into one
 * full-size frame. The composited flag then makes getImageTypes and read return ABGR images.
 * Otherwise each frame is read as 8-bit indexed pixels, using its own palette or else the
 * document's global one.
 */
package com.aspose.email.internal.gif;

import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.gif2.GifBlock;
import com.aspose.email.internal.gif2.GifHeader;
import com.aspose.email.internal.gif2.GifImage;
import com.aspose.email.internal.gif3.GifFrame;
import com.aspose.email.internal.gif3.GraphicsControlBlock;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.jpeg5.JpegSegmentParser;
import com.aspose.email.internal.colormodel.ImageFactory;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.IndexColorModel;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.stream.ImageInputStream;

public class GifImageReader extends ImageReader 
{
	private Stream input = null;
	/**
	 * Set only at the end of parse, so later queries reuse the parsed frames; setInput clears it
	 * so a new source gets parsed again.
	 */
	private boolean initialized = false;
	
	//Extracted metadata
	private GifImage document = null;
	private GifHeader descriptor;
	private List frames = new List();
	/**
	 * Counted alongside frames, and also used as the key into transparentIndices, so a control
	 * block's index is stored under the position of the frame that follows it.
	 */
	private int frameCount = 0;
	/**
	 * True when the frames were merged, or when any transparency exists and more than one frame
	 * remains.
	 */
	private boolean composited = false;
	/**
	 * Maps a frame position to a palette index masked into 0..255; frames with no transparent
	 * control block have no entry.
	 */
	private Map transparentIndices = new HashMap();
	
	public GifImageReader(ImageReaderSpi originatingProvider)
	{
		super(originatingProvider);
	}

	/**
	 * State is reset before the input is checked, so a rejected input still leaves the reader
	 * cleared; an ImageInputStream whose conversion throws IOException is reported as an incorrect
	 * input type.
	 */
	public void setInput(Object input)
	{
		initialized = false;
		frames = new List();
		frameCount = 0;
		composited = false;
		transparentIndices = new HashMap();
		if (input instanceof Stream)
		{
			this.input = (Stream)input;
		}
		else if (input instanceof ImageInputStream)
		{
			try
			{
				this.input = ImageCropper.toStream((ImageInputStream)input);
			}
			catch (IOException e)
			{
				this.input = null;
			}
		}

		if (this.input == null)
			throw new IllegalArgumentException("Incorrect input type!");
	}

	public int getNumImages(boolean allowSearch)
	{
		// allowSearch is ignored: the whole stream is always parsed to count the frames.
		parse();
	    return frameCount;
	}

	public int getWidth(int imageIndex)
	{
		// checkIndex rejects only negative indices; an index past the last frame fails in the list
		// lookup instead.
		checkIndex(imageIndex);
		
		parse();
	    return ((GifFrame)frames.get_Item(imageIndex)).getWidth();
	}

	public int getHeight(int imageIndex)
	{
		checkIndex(imageIndex);

		parse();
	    return ((GifFrame)frames.get_Item(imageIndex)).getHeight();
	}

	public Iterator getImageTypes(int imageIndex)
	{
	    checkIndex(imageIndex);
	    parse();
	    
	    java.util.List<ImageTypeSpecifier> list = new ArrayList<ImageTypeSpecifier>(1);
	    
	    if (composited)
	    {
		    list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_4BYTE_ABGR));
	    }
	    else 
	    {
	    	PaletteData paletteData = buildPalette(imageIndex);
	    	byte[] alpha = null;
	    	// The alpha table keeps every entry opaque except the transparent one; for index 3,
	    	// alpha[3] is 0 and the other 255 entries are 0xff.
	    	if (paletteData.transparentIndex >= 0)
	    	{
	    		alpha = new byte[paletteData.size];
	    		Arrays.fill(alpha, (byte) 0xff);
	    		alpha[paletteData.transparentIndex] = 0;
	    	}
	    	ImageTypeSpecifier imageType = ImageTypeSpecifier.createIndexed(paletteData.red, paletteData.green, paletteData.blue, alpha, paletteData.bitDepth, DataBuffer.TYPE_BYTE);
	    	list.add(imageType);
	    }
	    
	    return list.iterator();
	}	
	
	private IndexColorModel createColorModel(int imageIndex)
	{
	    checkIndex(imageIndex);

	    PaletteData palette = buildPalette(imageIndex);
	    // A transparent index of -1 tells IndexColorModel that no entry is transparent.
	    return new IndexColorModel(palette.bitDepth, palette.size, palette.red, palette.green, palette.blue, palette.transparentIndex);
	}

	/**
	 * Does not call parse itself, so callers must have parsed first. The table always has 256
	 * entries at 8 bits; entries past the palette's count stay zero, so any byte pixel value is a
	 * valid index.
	 */
	private PaletteData buildPalette(int imageIndex)
	{
		ColorPalette palette;

		GifFrame frame = (GifFrame)frames.get_Item(imageIndex);
		if (frame.getColorSpace() != null)
		{
			palette = frame.getColorSpace();
		}
		else
		{
			palette = document.getColorSpace();
		}

		if (palette == null)
			throw new IllegalArgumentException("palette == null");

        byte[] r = new byte[256];
        byte[] g = new byte[256];
        byte[] b = new byte[256];
        
        for (int j = 0; j < palette.getEntriesCount(); j++) 
        {
            // Only the RGB channels are kept; transparency comes solely from transparentIndices.
            int rgb = palette.getArgb32Color(j);

            r[j] = (byte) (rgb >> 16);
            g[j] = (byte)(rgb >> 8);
            b[j] = (byte) (rgb);
        }

        boolean isHasTransIndex = transparentIndices.containsKey(imageIndex);
		PaletteData paletteData = new PaletteData();
		paletteData.transparentIndex = isHasTransIndex ? (Integer)transparentIndices.get(imageIndex) : -1;
	    paletteData.red = r;
	    paletteData.green = g;
	    paletteData.blue = b;
	    paletteData.size = 256;
	    paletteData.bitDepth = 8;

	    return paletteData;
	}

	public IIOMetadata getStreamMetadata()
	{
	    return null;
	}

	public IIOMetadata getImageMetadata(int imageIndex)
	{
		checkIndex(imageIndex);
		parse();
		GifFrame frame = (GifFrame)frames.get_Item(imageIndex);
		// The transparent index is passed as a null Integer when no control block set one for this
		// frame.
		return new ImageMetadata((Integer)transparentIndices.get(imageIndex), frame, descriptor, document);
	}

	public BufferedImage read(int imageIndex, ImageReadParam param)
	{
		checkIndex(imageIndex);
		parse();

	    if (param == null) 
	    	param = getDefaultReadParam();
	    
	    if (imageIndex >= frames.size())
	    	return null;
	    
	    GifFrame frame = (GifFrame)frames.get_Item(imageIndex);
	    
	    // Pixels are in frame-local row-major order, with a row stride of frame.getWidth().
	    int[] pixels = frame.loadArgbPixels(frame.getBounds());
	    
	    BufferedImage image;
	    if (composited)
	    {	    	
		    image = ImageFactory.createImage(descriptor.getWidth(), descriptor.getHeight(), 0x26200a);
	    }
	    else
	    {
		    IndexColorModel cm = createColorModel(imageIndex);
		    // The raster spans the whole logical screen from the header, not just the frame;
		    // pixels outside the frame keep their initial value.
		    WritableRaster wr = cm.createCompatibleWritableRaster(descriptor.getWidth(), descriptor.getHeight());
		    image = new BufferedImage(cm, wr, false, null);
	    }
	    
	    int startY = frame.getTop();
	    int endY = startY + frame.getHeight();
	    int startX = frame.getLeft();
	    int endX = startX + frame.getWidth();
	    // Clips the frame rectangle to the image. For example, a frame with left -2 and width 10
	    // on a 5-wide image gives fromX 0 and toX 5, and column x reads pixel x + 2 of its row.
	    int fromY = Math.max(startY, 0);
	    int toY = Math.min(endY, image.getHeight());
	    int fromX = Math.max(startX, 0);
	    int toX = Math.min(endX, image.getWidth());
	    for(int y = fromY; y < toY; y++)
	    {
		    for(int x = fromX; x < toX; x++)
	    	{
		    	// On an indexed image, setRGB stores the palette entry closest to the given ARGB
		    	// color.
		    	image.setRGB(x, y, pixels[(x - startX) + (y - startY) * frame.getWidth()]);
	    	}
	    }
	    return image;
	}	
	
	private void parse()
	{
		if (initialized) return;

		if (input == null) 
			throw new IllegalArgumentException("input object was not set");
		
		OffsetStream stream = new OffsetStream(input);
		document = (GifImage)new JpegSegmentParser().load(stream, null);
		descriptor = document.getHeader();
		GifBlock[] blocks = document.getBlocks();
		// Merges only when every block is a frame and there are at least two. The block list is
		// then replaced by a fresh control block followed by the merged frame.
		if(isAllFrames(blocks) && blocks.length > 1)
		{
			document.clearBlocks();
			document.addBlock(new GraphicsControlBlock());
			document.addBlock((GifBlock)composite(document, blocks));	
			composited = true;
		}
		
		{
			GifBlock[] blocks2 = document.getBlocks();
			// Blocks are scanned in order, so a control block's transparent index is keyed by the
			// number of frames already seen, which is the position of the frame after it.
			for (GifBlock b : blocks2)
			{
				if (b instanceof GifFrame)
				{
					frames.addItem((GifFrame)b);
					frameCount++;
				}
				else if (b instanceof GraphicsControlBlock && ((GraphicsControlBlock)b).hasTransparentColor())
				{
					transparentIndices.put(frameCount, ((GraphicsControlBlock)b).getTransparentColorIndex() & 0xff);
				}
			}
		}
		
		// Multi-frame documents with any transparency are read as ABGR, not indexed.
		if (!transparentIndices.isEmpty() && frames.size() > 1)
		{
			composited = true;
		}
		initialized = true;
	}

	/**
	 * Returns true for an empty array; parse adds its own length check.
	 */
	private boolean isAllFrames(GifBlock[] blocks)
	{
		for(GifBlock block :blocks)
		{
			if(!(block instanceof GifFrame))
				return false;
		}
		return true;
	}
	
	// Copies the pixels of every frame into one frame of the document's full size
	private GifFrame composite(GifImage document, GifBlock[] blocks)
	{
		// Frames are copied in block order, so where frames overlap, later ones overwrite earlier
		// ones; areas no frame covers keep the array's zero values.
		GifFrame result = new GifFrame(document.getWidth(), document.getHeight());
		int[] output = new int[document.getWidth() * document.getHeight()];
		for(GifBlock block:blocks)
		{
			if(block instanceof GifFrame)
			{
				GifFrame frame = (GifFrame)block;
				int[] pixels = frame.loadPixels(frame.getBounds());
				int startY = frame.getTop();
				int endY = startY + frame.getHeight();
				int startX = frame.getLeft();
				int endX = startX + frame.getWidth();
				int fromY = Math.max(startY, 0);
				int toY = Math.min(endY, result.getHeight());
				int fromX = Math.max(startX, 0);
				int toX = Math.min(endX, result.getWidth());
				// A frame that lies entirely outside horizontally is skipped; one outside
				// vertically simply gives an empty row loop.
				if (toX <= fromX)
					continue;
				for(int y = fromY; y < toY; y++)
				{
					// The source index is the frame row y - startY plus the clipped column offset.
					// For example, with startX -3, fromX 0, startY 2, y 5 and width 10, the index
					// is 3 * 10 + 3 = 33.
					int offset2 = (y - startY) * frame.getWidth() + (fromX - startX);
					int offset1 = fromX + y * result.getWidth();
					System.arraycopy(pixels, offset2, output, offset1, toX - fromX);
				}
			}
		}

		result.savePixels(result.getBounds(), output);
		return result;
	}
	
	private void checkIndex(int imageIndex)
	{
		if (imageIndex < 0)
			throw new IndexOutOfBoundsException("imageIndex < 0!");
	}

	/**
	 * Holds the palette channels, their size, the bit depth and the transparent index (-1 for
	 * none) that are used to build indexed color models.
	 */
	static class PaletteData
	{
		int transparentIndex = -1;
		byte[] red;
		byte[] green;
		byte[] blue;
		int size;
		int bitDepth;		
	}
}
