/*
 * Base for pictures that can be loaded, played record by record, and rasterized. load reads the
 * first 64 bytes, rewinds, and builds either a Metafile or a WmfRenderContext from the signature.
 * Subclasses supply type, DPI and record playing, while this class keeps bounds, pages, background
 * and hints. toImage maps the bounds onto the origin and rasterize clears a bitmap, paints the
 * background, renders through the subclass and attaches image properties. Several public methods
 * only forward to the abstract ones.
 */
package com.aspose.email.internal.metafile4;

import com.aspose.email.internal.frames.ImageFrame;
import com.aspose.email.internal.bmp.ImageObject;
import com.aspose.email.internal.bmp.ImageRenderer;
import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.FloatRectangle;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.frames.NodeIterator;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.renderhints.RenderHintKey;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

public abstract class RenderContext implements Cloneable {
	public static RenderingHints.Key hintKey = new RenderHintKey(3,
																					 "");

	protected RenderingHints hints = null;

	protected Rectangle2D.Float bounds;

	protected ImageRenderer[] pages = null;

	protected int count;

	protected int maxRecords;

	protected Color background;

	protected ImageObject[] objects = null;

	/**
	 * rasterize picks its own format from the background and does not read this field.
	 */
	protected int pixelFormat = 139273;

	protected RenderContext() {
		count = 0;
		maxRecords = 10000000;
	}

	/**
	 * Read metafile from stream 
	 * 
	 * @param stream
	 *            stream
	 */
	public static RenderContext load(InputStream stream) {
		// The buffer holds 68 bytes, more than the 64-byte mark limit, so reset after reading the
		// header stays valid and the chosen reader starts from the first byte.
		BufferedInputStream mark = new BufferedInputStream(stream, 68);

		mark.mark(64);

		byte[] header = new byte[64];
		try {
			// A stream shorter than 64 bytes leaves the rest of the array zero rather than
			// failing.
			readHeader(mark, header);
			mark.reset();
		} catch (Exception e) {
			throw new ColorMapException("Internal error.", e);
		}

		// EMF is chosen when the int at offset 0 is 1 and the int at 0x28 matches a fixed
		// constant; otherwise a first short from 1 to 8, or equal to -12841, selects WMF.
		if (ByteReader.readInt(header, 0x0) == 1 &&
				ByteReader.readInt(header, 0x28) == 0x464D4520) {
			try {
				return new Metafile(mark);
			} catch (Exception e) {
				throw new ColorMapException("Error reading EMF metafile.", e);
			}
		} else if (ByteReader.readShort(header, 0) > 0 && ByteReader.readShort(header, 0) <= 8 ||
								 ByteReader.readShort(header, 0) == -12841) {
			try {
				return new com.aspose.email.internal.rendering.WmfRenderContext(mark);
			} catch (Exception e) {
				throw new ColorMapException("Error reading WMF metafile.", e);
			}
		} else {
			throw new ColorMapException("Unknown format.");
		}
	}

	private static int readHeader(InputStream stream, byte[] buffer) throws IOException {
		return readFully(stream, buffer, 0x000, buffer.length);
	}

	private static int readFully(InputStream stream, byte[] buffer, int index, int size)
																																												throws
																																												IOException {
		// chunk starts at 1 so the loop runs at least once, and a read of 0 or -1 ends it with -1
		// counted as 0; for example, asking for 64 bytes when reads return 40 and then -1 gives
		// 40.
		int chunk = 1;
		int total = 0;

		while ((size > 0) && (chunk > 0)) {
			chunk = stream.read(buffer, index, size);

			if (chunk < 0) {
				chunk = 0;
			}

			total += chunk;
			index += chunk;
			size -= chunk;
		}



		return total;
	}
	
	/**
	 * @return Is rasterized
	 */
	public abstract boolean isRasterized();

	/**
	 * True when the picture is drawn by playing its records, false for a rasterized picture.
	 */
	public boolean isRenderable() {
		return !isRasterized();
	}

	/**
	 * True for a Windows metafile (type 1, or 2 with a placeable header).
	 */
	public boolean isWmf() {
		int type = getType();
		return type == 1 || type == 2;
	}

	public float getLeft() {
		return getX();
	}

	public float getTop() {
		return getY();
	}

	/**
	 * Same as {@link #beginPlay(Graphics)}: the records to play onto the graphics.
	 */
	public Iterator enumerateRecords(Graphics g) {
		return beginPlay(g);
	}

	/**
	 * Same as {@link #endPlay(Graphics)}.
	 */
	public void removeRecord(Graphics g) {
		endPlay(g);
	}

	/**
	 * Same as {@link #renderRecord(int, ImageFrame, Graphics)}.
	 */
	public void writeRecord(int recordNo, ImageFrame record, Graphics g) {
		renderRecord(recordNo, record, g);
	}

	/**
	 * Same as {@link #render(Graphics, AffineTransform)}.
	 */
	public void draw(Graphics g, AffineTransform matrix) {
		render(g, matrix);
	}

	/**
	 * Same as {@link #addRecord(ImageFrame)}.
	 */
	public void appendRecord(ImageFrame record) {
		addRecord(record);
	}

	/**
	 * Metafile type
	 */
	public abstract int getType();

	/**
	 * Horizontal DPI
	 */
	public abstract float getDpiX();

	/**
	 * Vertical DPI
	 */
	public abstract float getDpiY();

	/**
	 * Horizontal offset
	 */
	public float getX() {
		return bounds.x;
	}

	/**
	 * Vertical offset
	 */
	public float getY() {
		return bounds.y;
	}

	/**
	 * Truncates the float width toward zero.
	 */
	public int getWidth() {
		return(int)bounds.width;
	}

	public int getHeight() {
		return(int)bounds.height;
	}

	public Rectangle2D.Float getBounds() {
		return bounds;
	}

	/**
	 * Called before drawing metafile begins
	 */
	public abstract Iterator beginPlay(Graphics g);

	/**
	 * Called after drawing metafile finished
	 */
	public abstract void endPlay(Graphics g);

	/**
	 * @param g
	 *            g
	 */
	public abstract void renderRecord(int recordNo, ImageFrame rec, Graphics g);

	/**
	 * Render metafile
	 * 
	 * @param g
	 *            g is graphics context
	 * @param matrix
	 *            transform
	 */
	public abstract void render(Graphics g, AffineTransform matrix);

	/**
	 * Add record to metafile
	 * 
	 * @param recordSystem
	 *            Drawing record
	 */
	public abstract void addRecord(ImageFrame recordSystem);

	protected void playRecord(ImageFrame r, BaseRenderer context, NodeIterator records, int i) {
		try {
			// The record index is passed through for the record's own use.
			r.apply(context, this, i);
		} catch (ColorMapException e) {
			// A ColorMapException finishes the target and stops playing by rethrowing with the
			// record's type in the message; any other exception goes to the iterator's onError and
			// playing can continue.
			context.endDraw();
			throw new InvalidOperationException("Error playing metafile", new ColorMapException
																																						("Error rendering record number " +
																																						 r.getType(), e));
		} catch (Exception e) {
			records.onError(e);
		}
	}

	/**
	 * @return rendered image
	 */
	public RenderedImage toImage() {
		Rectangle2D.Float rect = getBounds();

		// Source width and height are the truncated integers, while the destination points and
		// image size use the float bounds rounded; for bounds at (10, 20), the map moves (10, 20)
		// onto (0, 0).
		FloatRectangle srcRect = new FloatRectangle(getX(), getY(), getWidth(), getHeight());
		FloatPoint[] destPoints =
		{
			new FloatPoint(0, 0),

			new FloatPoint((float)rect.getWidth(), 0),
			new FloatPoint(0, (float)rect.getHeight())
		};
		// maps the bounds onto the image starting at the origin
		Matrix matrix = new Matrix(srcRect, destPoints);
		return rasterize(Math.round(rect.width), Math.round(rect.height), null, matrix.getTransform());
	}

	private RenderedImage rasterize
	(int width, int height, RenderingHints hints, AffineTransform matrix) {
		// Instance hints go in first and the argument's hints second, so the argument wins on any
		// shared key.
		RenderingHints old = new RenderingHints(new HashMap());

		if (this.hints != null) {
			old.add(this.hints);
		}

		if (hints != null) {
			old.add(hints);
		}

		Color color = background;

		int pixelFormat;
		// True when there is no background or it is not fully opaque, selecting the second format.
		boolean isNT =
			(color == null || color.getAlpha() < 0xFF);

		if (!isNT) {
			// opaque background
			pixelFormat = 139273;
		} else {
			// no background or a translucent one
			pixelFormat = 2498570;
		}

		BitmapImage bitmap = new BitmapImage(width, height, pixelFormat);

		// if we are a metafile, then do some special processing
		int type = getType();
		// Metafile.getType reports 4 or 5 when a frame record exists; the cast requires this
		// object to be a Metafile.
		if (type == 4 ||
				type == 5) {
			Metafile metafile = (Metafile)this;
			bitmap.setResolution(metafile.getFrameWidth(), metafile.getFrameHeight());
		}

		BufferedImage image = bitmap.getImage();

		Graphics g = Graphics.createFor(bitmap);
		Graphics2D out = g.getGraphics2D();
		out.addRenderingHints(old);

		out.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
												 RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);

		out.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
												 RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT);

		try {
			Composite composite = out.getComposite();
			out.setComposite(AlphaComposite.Clear);
			// Clearing one pixel past each edge makes the whole bitmap transparent before anything
			// is drawn.
			out.fillRect(-1, -1, width + 2, height + 2);

			if (color != null) {
				// A fully transparent background is skipped, leaving the cleared pixels.
				if (color.getAlpha() > 0) {
					out.setComposite(AlphaComposite.SrcOver);
					out.setPaint(color);
					out.fillRect(-1, -1, width + 2, height + 2);
				}
			}
			// The original composite is restored so records draw with their normal blending.
			out.setComposite(composite);

			render(g, matrix);
		} catch (ColorMapException exp) {
			// A rendering failure of this kind yields null instead of an image.
			return null;
		}

		return attachProperties(image, pixelFormat);
	}

	private BufferedImage attachProperties(BufferedImage image, int pixelFormat) {
		ColorModel cm = image.getColorModel();
		WritableRaster raster = image.getRaster();
		boolean alphaPremultiplied = image.isAlphaPremultiplied();

		Hashtable properties = new Hashtable();
		properties.put("pixelFormat", pixelFormat);
		properties.put("bitspPixel", cm.getPixelSize());
		properties.put("dpiX", getDpiX());
		properties.put("dpiY", getDpiY());

		// The returned image reuses the drawn raster and colour model, adding format, bits per
		// pixel and DPI as properties.
		return new BufferedImage(cm, raster, alphaPremultiplied, properties);
	}

	public void setPixelFormat(int pixelFormat) {
		this.pixelFormat = pixelFormat;
	}

	public int getPixelFormat() {
		return pixelFormat;
	}

	@Override
	public Object clone() {
		RenderContext r = null;
		try {
			r = (RenderContext)super.clone();
		} catch (CloneNotSupportedException e) {
		}

		if (hints != null) {
			// The copy gets its own hints, while bounds, pages and the other fields stay shared
			// with the original.
			r.hints = (RenderingHints)r.hints.clone();
		}

		return r;
	}

	private int renderFlags;

	/**
	 * Flags describing how the records are played (set by records that announce the kind of
	 * picture, such as an EMF+ dual picture).
	 */
	public int getFlags() {
		return renderFlags;
	}

	public void setFlags(int flags) {
		this.renderFlags = flags;
	}
}
