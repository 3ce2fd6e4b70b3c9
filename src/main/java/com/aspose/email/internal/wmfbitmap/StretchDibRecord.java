/*
 * Reads a stretched DIB record from its bytes and draws it. read decodes the raster operation, the
 * two rectangles and the embedded bitmap. write clips the source rectangle to the bitmap, cuts out
 * that part and scales it onto the destination rectangle through the renderer.
 */
package com.aspose.email.internal.wmfbitmap;

import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records.WmfRecord;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
 * A device-independent bitmap whose source rectangle is stretched onto a destination rectangle
 * (META_STRETCHDIB).
 */
public final class StretchDibRecord extends WmfRecord {
	private BmpImage image;
	private Rectangle source = new Rectangle();
	private Rectangle destination = new Rectangle();
	/**
	 * Replaced by the value read from the record; getRasterOperation returns it.
	 */
	private int rasterOperation = 0x00CC0020;

	public StretchDibRecord() {
	}

	public StretchDibRecord(BmpImage image, Rectangle source, Rectangle destination) {
		this.image = image;
		this.source = source;
		this.destination = destination;
	}

	@Override
	public int getRecordType() {
		return 0x0F43;
	}

	/**
	 * Raster operation (32 bits), colour usage, source height, width, y, x, destination height,
	 * width, y, x (16 bits each), then the DIB.
	 */
	@Override
	public void read(byte[] b, int off, int len) {
		int end = off + len;
		this.rasterOperation = ByteReader.readInt(b, off);
		// Skips the four-byte raster operation and the two-byte colour usage.
		int p = off + 6;
		// Fields come in reverse order: height before width, and y before x.
		int srcHeight = ByteReader.readShort(b, p);
		int srcWidth = ByteReader.readShort(b, p + 2);
		int srcY = ByteReader.readShort(b, p + 4);
		int srcX = ByteReader.readShort(b, p + 6);
		int dstHeight = ByteReader.readShort(b, p + 8);
		int dstWidth = ByteReader.readShort(b, p + 10);
		int dstY = ByteReader.readShort(b, p + 12);
		int dstX = ByteReader.readShort(b, p + 14);
		this.source = new Rectangle(srcX, srcY, srcWidth, srcHeight);
		this.destination = new Rectangle(dstX, dstY, dstWidth, dstHeight);
		// The DIB fills the rest of the record. It starts 22 bytes in and runs for len - 22 bytes.
		int dibStart = p + 16;
		this.image = new BmpImage();
		this.image.setDibData(b, dibStart, end - dibStart, false);
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		// Nothing is drawn without a decoded bitmap, or for a source rectangle of zero width or
		// height.
		if (image == null || image.getImage() == null || source.width == 0 || source.height == 0)
			return;
		BufferedImage bitmap = image.getImage();
		int x = Math.max(0, source.x);
		int y = Math.max(0, source.y);
		// Clips to the bitmap: for a bitmap 100 pixels wide and a source at x = 90 with width 20,
		// w = 10.
		int w = Math.min(source.width, bitmap.getWidth() - x);
		int h = Math.min(source.height, bitmap.getHeight() - y);
		if (w <= 0 || h <= 0)
			return;
		BufferedImage part = bitmap.getSubimage(x, y, w, h);
		AffineTransform transform = new AffineTransform();
		transform.translate(destination.x, destination.y);
		// The clipped size, not the requested one, is mapped onto the destination; for example, w
		// = 10 onto a width of 200 scales x by 20. A negative destination size flips the image.
		transform.scale(destination.width / (double) w, destination.height / (double) h);
		renderer.drawImage(part, transform);
	}

	public int getRasterOperation() {
		return rasterOperation;
	}
}
