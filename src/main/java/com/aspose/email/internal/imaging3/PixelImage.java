/*
 * Wraps a loaded metafile render context as an image, passing size, resolution and record
 * operations straight through to it. Building from a stream checks the stream and turns load
 * errors into ArgumentException. getImageData builds a descriptor on first call and caches it.
 * Saving renders the context to a raster image with an ImageIO writer, and getRawFormat reports
 * WMF or EMF depending on the context.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.internal.frames.ImageFrame;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.rendering.WmfRenderContext;
import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.drawing2.AbstractImage;
import com.aspose.email.internal.drawing2.FloatRectangle;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.imagecodec.ImageCodec;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ExternalException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.Stream;

import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.image.RenderedImage;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public final class PixelImage extends AbstractImage
{
	private RenderContext image;
	boolean flagged = false;
	/**
	 * Filled lazily by getImageData and kept afterwards; appendRecord, removeRecord and
	 * writeRecord do not reset it.
	 */
	private ImageDescriptor descriptor = null;

	/**
	 * Used by deepClone, so a clone starts with no cached descriptor.
	 */
	private PixelImage(RenderContext image)
	{
		this.image = image;
	}

	public PixelImage(Stream imageStream)
	{
		// A null stream throws ArgumentException and an empty one ExternalException, both before
		// any load is attempted.
		if (imageStream == null)
		{
			throw new ArgumentException("stream");
		}
		else if (imageStream.getLength() == 0)
		{
			throw new ExternalException("stream");
		}

		try
		{
			image = RenderContext.load(imageStream.toInputStream());
		}
		catch (ColorMapException bex)
		{
			// Keeps the load exception as the cause.
			throw new ArgumentException(bex.getMessage(),bex);
		}
	}

	@Override
	public final ImageDescriptor getImageData()
	{
		if (descriptor == null)
		{
			FrameDimension graphicsDpi = FrameDimension.getResolution();
			
			ImageFormat imageFormat = image.isWmf() ? ImageFormat.getWmf()
				: ImageFormat.getEmf();
			
			// For WMF both axes use the single DPI of the WmfRenderContext; otherwise X and Y come
			// from the context separately.
			descriptor = new ImageDescriptor((Image)this.image.toImage(),
				null,
				imageFormat,
				image.isWmf() ? ((WmfRenderContext)image).getDpi() : this.getDpiX(),
				image.isWmf() ? ((WmfRenderContext)image).getDpi() : this.getDpiY(),
				graphicsDpi);
		}

		return descriptor;
	}

	@Override
	public final int getHeight2()
	{
		return image.getHeight();
	}

	@Override
	public final int getWidth3()
	{
		return image.getWidth();
	}

	@Override
	public final FloatRectangle getBounds(int[] units )
	{
		return new FloatRectangle(image.getLeft(), image.getTop(), 	getWidth3(), getHeight2());
		
	}

	@Override
	public final float getDpiX()
	{
		return image.getDpiX();
	}

	@Override
	public final float getDpiY()
	{
		return image.getDpiY();
	}

	public final IEnumerator enumerateRecords(Graphics destinationGraphics)
	{
		Iterator recordIterator = image.enumerateRecords(destinationGraphics);
		return new RecordEnumerator(recordIterator);
	}

	public final void removeRecord(Graphics recordToRemove)
	{
		image.removeRecord(recordToRemove);
	}

	public final void writeRecord(int recordIndex, ImageFrame record, Graphics destinationGraphics)
	{
		// The index must equal the record's own type, otherwise nothing is written.
		if (recordIndex != record.getType())
		{
			throw new ArgumentException("wrong record type");
		}
		image.writeRecord(recordIndex, record, destinationGraphics);
	}

	public final void drawRecord(Graphics graphics, AffineTransform dest)
	{
		try
		{
			image.draw(graphics, dest);
		}
		catch (ColorMapException cex)
		{
			// Only the message is carried over here, while the stream constructor also passes the
			// cause.
			throw new ArgumentException(cex.getMessage());
		}
	}

	@Override
	public final Object deepClone()
	{
		return new PixelImage((RenderContext)this.image.clone());
	}

	@Override
	protected final void writeImage(ImageOutputStream imageStream,Stream altImageStream, ImageCodec imageCodec, FrameCollection options)
	{
		ImageFormat outputFormat = imageCodec.getFormat();
		// Output to EMF or WMF is rejected, so only raster formats reach the writer.
		if (outputFormat.isMetafile())
		{
			throw new NotImplementedException();
		}
		else
		{
			try
			{
				RenderedImage renderedImage = image.toImage();
				ImageWriter writer = imageCodec.getWriter();
				
				// GIF, TIFF, JPEG and PNG are written to altImageStream; other raster formats,
				// such as BMP or Icon, go to imageStream.
				if(imageCodec.getFormat().equals(ImageFormat.getGif())||imageCodec.getFormat().equals(ImageFormat.getTiff())||imageCodec.getFormat().equals(ImageFormat.getJpeg())||imageCodec.getFormat().equals(ImageFormat.getPng()))
				{writer.setOutput(altImageStream);}
				else
					writer.setOutput(imageStream);
				writer.write(renderedImage);
				
			}
			catch (IOException ioex)
			{
				// Wraps the java.io exception in the library's own IOException, keeping it as the
				// cause.
				throw new com.aspose.email.system.exceptions.IOException(ioex.getMessage(),ioex);
			}
		}
	}

	@Override
	public final ImageFormat getRawFormat()
	{
		// Worked cases: a non-WMF context gives EMF; a WmfRenderContext that is not raw WMF also
		// gives EMF; only a raw one keeps WMF.
		ImageFormat rawFormat = ImageFormat.getWmf();
		if (!(image.isWmf()))
		{
			rawFormat = ImageFormat.getEmf();
		}
		else if (image instanceof WmfRenderContext)
		{
		    WmfRenderContext wmf = (WmfRenderContext)image;
		    
			if (!wmf.isRawWmf())
			{
				rawFormat = ImageFormat.getEmf();
			}
		}

		
		// Returns an unnamed copy, so toString prints the bracketed Guid, while equals still
		// matches the shared instance.
		return new ImageFormat(rawFormat.getGuid());
	}

	@Override
	protected final int getNativePixelFormat()
	{
		return image.getPixelFormat();
	}

	public final void appendRecord(ImageFrame record)
	{
		image.appendRecord(record);
	}

	public final RenderContext getImage()
	{
		return image;
	}

	/**
	 * Gets the render context of the picture, the same as getImage.
	 */
	public final RenderContext getContext()
	{
		return image;
	}

	public final float getHorizontalResolution()
	{
		return getDpiX();
	}

	public final float getVerticalResolution()
	{
		return getDpiY();
	}
}
