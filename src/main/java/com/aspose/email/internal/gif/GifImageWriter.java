/*
 * Writes GIF data to a library Stream through the ImageIO writer API. write emits a complete
 * single-image file. The sequence API runs prepareWriteSequence, then writeToSequence once per
 * image, then endWriteSequence. The first writeToSequence call writes the header, the global color
 * table and any non-frame extensions, and every call appends a frame. Images that are not a single
 * band of at most 8 bits are reduced to indexed color, and the palette is padded to a power-of-two
 * size by PaletteBits. When an image carries the ImageMetadata produced by the reader, its stored
 * header, frame and document are written instead of being rebuilt from the pixels.
 */
package com.aspose.email.internal.gif;

import com.aspose.email.internal.geometry.ColorUtils;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.Palette;
import com.aspose.email.internal.gif2.GifBlock;
import com.aspose.email.internal.gif2.GifHeader;
import com.aspose.email.internal.gif2.GifStreamUtils;
import com.aspose.email.internal.gif3.GifFrame;
import com.aspose.email.internal.gif3.GraphicsControlBlock;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.pixelbuffer.BufferedImageConverter;
import com.aspose.email.internal.palette.ArrayFactory;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.awt.image.RenderedImage;
import java.awt.image.SampleModel;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.imageio.IIOImage;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageWriterSpi;

public class GifImageWriter extends ImageWriter
{
	/**
	 * Static defaults shared by every writer instance; they are used when the header and frame are
	 * built from scratch without a metadata descriptor.
	 */
	private static byte disposal = 0;
	private static byte backgroundIndex = 0;
	private static byte transparentIndex = -1;
	private static boolean interlaced = false;

	private Stream output = null;
	private boolean prepared = false;
	/**
	 * True from prepareWriteSequence until the first writeToSequence has written the header, so
	 * the header is written only once per sequence.
	 */
	private boolean headerPending = false;
	/**
	 * Wraps output for the sequence API; it is created in prepareWriteSequence, so setOutput must
	 * come first.
	 */
	private OffsetStream blockWriter;
	
	public GifImageWriter(ImageWriterSpi originatingProvider)
	{
		super(originatingProvider);
	}

	/**
	 * Only a Stream is accepted; any other object is silently ignored, and the previous output is
	 * kept.
	 */
	public void setOutput(Object output)
	{
		if (output != null && output instanceof Stream)
			this.output = (Stream)output;
	}

	public boolean canWriteSequence()
	{
		return true;
	}

	public void prepareWriteSequence(IIOMetadata streamMetadata)
	{
		prepared = true;
		headerPending = true;
		blockWriter = new OffsetStream(output);
	}

	public void writeToSequence(IIOImage image, ImageWriteParam param)
	{
		if (this.output == null)
			throw new InvalidOperationException("output == null!");

		if (image == null)
			throw new IllegalArgumentException("image == null!");

		if (image.hasRaster())
			throw new NotSupportedException("canWriteRasters() == false!");

		if (!prepared)
			throw new InvalidOperationException("prepareWriteSequence() was not invoked!");

		RenderedImage renderedImage = image.getRenderedImage();
		ImageMetadata imageMetadata = TypeCast.asType(image.getMetadata(), ImageMetadata.class);
		
		//Quantize image if needed
		if (needsConversion(renderedImage)) 
		{
			// The cast assumes that an image needing conversion is a BufferedImage.
			renderedImage = quantize((BufferedImage) renderedImage);
		}
		
        //Prepare palette
		ColorPalette palette = createPalette(renderedImage, imageMetadata);
		
		//Write image descriptor and global color table if necessary
		if (headerPending)
		{
	        writeImageDescriptor(renderedImage, imageMetadata, palette, blockWriter);
	        writePalette(palette, blockWriter);			
			writeExtensions(imageMetadata);
			headerPending = false;
		}
		
		writeFrame(renderedImage, imageMetadata, palette, blockWriter);
	}

	/**
	 * Collects the distinct ARGB values in first-seen order. Above 256 colors, the work goes to
	 * ColorQuantizer. Otherwise it builds an exact palette that includes alpha; for example, an
	 * image with 3 colors gets a 3-entry model, and every pixel maps to its own entry.
	 */
	private RenderedImage quantize(BufferedImage image)
	{
		int width = image.getWidth();
		int height = image.getHeight();
		
		Set colors = new LinkedHashSet();
		
		for (int y = 0; y < height; y++) 
		{
			for (int x = 0; x < width; x++)
			{
				colors.add(image.getRGB(x, y));
			}
		}
		
		if (colors.size() > 256) 
		{
			return ColorQuantizer.quantize(image);
		}
		
		byte[] a = new byte[colors.size()];
		byte[] r = new byte[colors.size()];
		byte[] g = new byte[colors.size()];
		byte[] b = new byte[colors.size()];
		
		Iterator it = colors.iterator();
		int i = 0;
		while(it.hasNext())
		{
			int argb = ((Integer)it.next()).intValue();
			a[i] = (byte) (argb >>> 24);
			r[i] = (byte) (argb >> 16);
			g[i] = (byte) (argb >> 8);
			b[i] = (byte) argb;
			i++;
		}
		
		// Pixels are stored in 8 bits, even when the palette is much smaller.
		IndexColorModel icm = new IndexColorModel(8, colors.size(), r, g, b, a);
		
		BufferedImage result = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_BYTE_INDEXED, icm);
		
		for (int y = 0; y < image.getHeight(); y++) 
		{
			for (int x = 0; x < image.getWidth(); x++)
			{
				result.setRGB(x, y, image.getRGB(x, y));
			}
		}
		
		return result;
	}

	public void endWriteSequence()
	{
		// Appends the trailer through the sequence stream and then disposes it; prepared is
		// cleared, and the next prepareWriteSequence sets the header to pending again.
		writeTrailer(blockWriter);
		if (blockWriter != null)
			blockWriter.dispose();
		prepared = false;
	}

	public IIOMetadata getDefaultStreamMetadata(ImageWriteParam param)
	{
		return null;
	}

	public IIOMetadata getDefaultImageMetadata(ImageTypeSpecifier imageType, ImageWriteParam param)
	{
		return new ImageMetadata();
	}

	public IIOMetadata convertStreamMetadata(IIOMetadata inData, ImageWriteParam param)
	{
		return null;
	}

	public IIOMetadata convertImageMetadata(IIOMetadata inData, ImageTypeSpecifier imageType, ImageWriteParam param)
	{
		return null;
	}

	/**
	 * streamMetadata and param are ignored. When ImageMetadata is attached, the whole source
	 * document is saved as it is and the rendered pixels are not used.
	 */
	public void write(IIOMetadata streamMetadata, IIOImage iioimage, ImageWriteParam param)
	{
		if (this.output == null)
			throw new InvalidOperationException("output == null!");

		if (iioimage == null)
			throw new IllegalArgumentException("iioimage == null!");

		if (iioimage.hasRaster())
			throw new NotSupportedException("canWriteRasters() == false!");		
		
		RenderedImage renderedImage = iioimage.getRenderedImage();
		ImageMetadata imageMetadata = TypeCast.asType(iioimage.getMetadata(), ImageMetadata.class);
		if(imageMetadata != null)
		{
			imageMetadata.getDocument().save(this.output);
			this.output.flush();
			return;
		}

		if (needsConversion(renderedImage))
		{
			// Unlike writeToSequence, this path always uses ColorQuantizer and does not first try
			// an exact palette.
			renderedImage = ColorQuantizer.quantize(renderedImage);
		}
        
		OffsetStream stream = new OffsetStream(this.output);
		try
		{
	        ColorPalette palette = createPalette(renderedImage, null);
			writeImageDescriptor(renderedImage, null, palette, stream);
	        writePalette(palette, stream);			
			writeFrame(renderedImage, null, palette, stream);
			writeTrailer(stream);
		}
		finally
		{
			stream.dispose();
		}
	}

	/**
	 * With metadata, the document's global palette is reused. Otherwise the image's color model
	 * must be an IndexColorModel, and each entry is converted to ARGB. Both results are padded by
	 * PaletteBits.
	 */
	private ColorPalette createPalette(RenderedImage renderedImage, ImageMetadata imageMetadata)
	{
		ColorPalette tempPalette = null;
		
		if (imageMetadata != null)
		{
		    tempPalette = imageMetadata.getDocument().getColorSpace();
		}
		else
		{
			IndexColorModel icm = (IndexColorModel) renderedImage.getColorModel();

			int[] colors = new int[icm.getMapSize()];

			for (int j = 0; j < colors.length; j++)
			{
				int a = icm.getAlpha(j);
				int r = icm.getRed(j);
				int g = icm.getGreen(j);
				int b = icm.getBlue(j);
				colors[j] = ColorUtils.toArgb(new Color(r,g,b,a));
			}
			tempPalette = new Palette(colors);
		}
		
		PaletteBits paletteBits = new PaletteBits((byte) 0, tempPalette).normalize();
		
		return paletteBits.getPalette();
	}
	
	private byte getTransparentIndex(RenderedImage renderedImage)
	{
		IndexColorModel icm = (IndexColorModel) renderedImage.getColorModel();
		// A missing transparent pixel (-1) becomes the byte -1.
		return (byte) icm.getTransparentPixel();
	}

	private byte computeBitDepth(ColorPalette palette)
	{
		// Returns a bit depth of at least 2 for a non-null palette, matching what normalize
		// computes for the color table.
		PaletteBits paletteBits = new PaletteBits((byte) 0, palette).normalize();
		return paletteBits.getBitDepth();
	}

    private void writeImageDescriptor(RenderedImage renderedImage, ImageMetadata imageMetadata, ColorPalette palette, OffsetStream stream)
    {
		GifHeader descriptor = null;
		if (imageMetadata != null) descriptor = imageMetadata.getDescriptor();
		
		// A header from metadata is reused unchanged; otherwise one is built from the image size,
		// and the global table flag is set whenever a palette exists.
		if (descriptor == null)
		{
			byte packed = 0;
			
			if (palette == null)
				packed = GifHeader.composeFlags(0, false, false, disposal);
			else
				packed = GifHeader.composeFlags(palette.getEntriesCount(), true, false, disposal);
			
			
			descriptor = new GifHeader(renderedImage.getWidth(),
									   renderedImage.getHeight(),
									   packed,
									   GifImageWriter.transparentIndex,
									   GifImageWriter.backgroundIndex);
		}
        descriptor.save(stream);
    }

	private void writePalette(ColorPalette palette, OffsetStream stream)
    {
		if (palette != null)
			GifStreamUtils.writeColorTable(stream, palette);
    }

    private void writeFrame(RenderedImage renderedImage, ImageMetadata imageMetadata, ColorPalette palette, OffsetStream stream)
    {
		// The metadata path writes the stored control block and frame straight to the base stream,
		// and the rendered pixels are not used.
		if (imageMetadata != null)
		{
    		GifFrame frame = imageMetadata.getFrame();
    		GraphicsControlBlock gce = frame.getGraphicsControlBlock();
    		if (gce != null)
    			gce.save(stream.getBaseStream());
			frame.save(stream.getBaseStream());
    		return;
		}

		byte transparentIndex = getTransparentIndex(renderedImage);
		int transparentPixel = ((IndexColorModel) renderedImage.getColorModel()).getTransparentPixel();
		//Render graphics control extension block for standalone (non-multiframe) GIF image
		GraphicsControlBlock gce = new GraphicsControlBlock(0, transparentPixel != -1, transparentIndex, false, transparentPixel >= 0 ? 2 : 0);
		gce.save(stream.getBaseStream());			

		//Render frame
        GifFrame frame = new GifFrame(renderedImage.getMinX(), renderedImage.getMinY(), renderedImage.getWidth(), renderedImage.getHeight(), palette, false, interlaced, computeBitDepth(palette));
        // Requires the rendered image to be a BufferedImage.
        int[] rgbArray = BufferedImageConverter.toPixelArray((BufferedImage) renderedImage);
        frame.saveArgbPixels(frame.getBounds(), rgbArray);
        frame.save(stream.getBaseStream());
    }
    
    /**
     * Copies every block of the source document except control blocks and frames; it is called
     * once, right after the global color table.
     */
    private void writeExtensions(ImageMetadata imageMetadata)
    {
    	if (imageMetadata != null)
    	{
    		GifBlock[] blocks = imageMetadata.getDocument().getBlocks();
    		for(GifBlock extension : blocks)
    		{
    			if (!(extension instanceof GraphicsControlBlock) && !(extension instanceof GifFrame))
    				extension.save(this.blockWriter.getBaseStream());
    		}
    	}  
    }
    
    private void writeTrailer(OffsetStream stream)
    {
		//Write image trailer (no matter - standalone or animated GIF)
        stream.writeByte((byte)';');
		// Truncates the stream at the current position, so any older bytes that follow the trailer
		// are dropped.
		stream.setLength(stream.getPosition());    	
    }
	
	private boolean needsConversion(RenderedImage image)
	{
		
		SampleModel sampleModel = image.getSampleModel();
		ColorModel colorModel = image.getColorModel();
		// Conversion is needed for multi-band images, or when the sample or first color component
		// is wider than 8 bits.
		return sampleModel.getNumBands() != 1 || sampleModel.getSampleSize()[0] > 8 || colorModel.getComponentSize()[0] > 8;
	}

	/**
	 * Clears the output and flags; blockWriter is kept until the next prepareWriteSequence
	 * replaces it.
	 */
	public void reset()
	{
		prepared = false;
		headerPending = false;
		this.output = null;
	}
	
	class PaletteBits
	{
		private byte bitDepth;
		private ColorPalette palette;

		public PaletteBits(byte bitDepth, ColorPalette palette)
		{
			this.bitDepth = bitDepth;
			this.palette = palette;
		}

		public byte getBitDepth()
		{
			return bitDepth;
		}

		public ColorPalette getPalette()
		{
			return palette;
		}

		// Computes the color table bit depth and pads the palette to a power-of-two size of at most 256 entries
		public PaletteBits normalize()
		{
			// Doubles length from 2 until it covers the entry count. For 5 entries, length goes 2,
			// 4, 8 and bitDepth ends at 3, so the palette is copied into 8 slots. For 300 entries,
			// the loop reaches 512 at depth 9, which is clamped to 256 at depth 8, and the copy
			// keeps only the first 256 colors.
			if (palette != null)
			{
				bitDepth = 1;
				int length = 2;

				while (length < palette.getEntriesCount())
				{
					length <<= 1;
					bitDepth++;
				}

				if ((bitDepth & 0xFF) > 8)
				{
					bitDepth = 8;
					length = 256;
				}

				if (length != palette.getEntriesCount())
				{
					int[] entries = palette.getArgb32Entries();
					int[] newEntries;
					newEntries = ArrayFactory.createIntArray(length);
					int max = Math.min(newEntries.length, entries.length);
					System.arraycopy(entries, 0, newEntries, 0, max);
					palette = new Palette(newEntries);
				}

				// Raises the depth to at least 2; a 2-entry palette keeps length 2 but reports
				// depth 2.
				if ((bitDepth & 0xFF) < 2)
				{
					bitDepth = 2;
				}
			}
			return this;
		}
	}	
}
