/*
 * Reads an enhanced-metafile record stream into an in-memory container and plays those records
 * onto a graphics target. The constructor reads the header record, then every record up to and
 * including the end record, and derives pixel bounds from the header's frame and its
 * device-to-millimetre ratios. Drawing either runs in one pass through render, or step by step:
 * beginPlay stores the render target and record iterator in fields, renderRecord uses them, and
 * endPlay finishes the target, so beginPlay must come first. The reported type depends on whether
 * the container finds a frame record.
 */
package com.aspose.email.internal.metafile4;

import com.aspose.email.internal.frames.ImageFrame;
import com.aspose.email.internal.bmp.ImageRenderer;
import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.records.BlockHeaderRecord;
import com.aspose.email.internal.emfrecords.EmfEofRecord;
import com.aspose.email.internal.emfrecords.EmfHeaderRecord;
import com.aspose.email.internal.frames.ContainerIterator;
import com.aspose.email.internal.frames.NodeContainer;
import com.aspose.email.internal.frames.NodeIterator;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.metafile.EmfReader;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.render.GdiRenderTarget;
import com.aspose.email.system.exceptions.NotImplementedException;

import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.io.InputStream;
import java.util.Iterator;

public final class Metafile extends RenderContext {
	/**
	 * Owns the parsed header and records; every getter and play method reads from it.
	 */
	private NodeContainer reader;
	private GdiRenderTarget context;
	/**
	 * Set by beginPlay and handed to playRecord by renderRecord so that errors reach the iterator
	 * in use.
	 */
	private ContainerIterator records;
	private static byte[] buffer = null;

	private Metafile() {
	}

	/**
	 * @param stream
	 *            stream
	 */
	public Metafile(InputStream stream) {
		this();
		parse(stream);
	}

	private void parse(InputStream stream) {
		EmfReader reader = new EmfReader();
		reader.setInput(stream);

		EmfHeaderRecord header;

		// Any failure reading or casting the first record, including a first record that is not a
		// header, is reported as a missing header.
		try {
			header = (EmfHeaderRecord) reader.readRecord();

			if (header.byteSize > 0) {
				reader.setMaxRecordSize(header.byteSize);
			} else {
				// Without a positive byte size in the header, records are capped at 0x1000000
				// (16,777,216) bytes.
				reader.setMaxRecordSize(0x1000000);
			}
		} catch (Exception e) {
			throw new ColorMapException("EMF header not found.");
		}

		this.reader = new NodeContainer(header);

		Record record;
		// Stops at end of stream or just after adding the end record, so the container keeps the
		// end record and ignores anything after it.
		while ((record = reader.readRecord()) != null) {

			this.reader.add(record);

			if (record instanceof EmfEofRecord) {
				break;
			}
		}

		this.reader.flush();

		// Worked example: deviceSize width 1920 over millimeters width 508 gives about 3.7795; a
		// frame width of 10000 then gives 10000 / 100 * 3.7795 = 377.95, plus 0.5 is 378.45, and
		// ceil makes 379. Width and height use the absolute value so a reversed frame still has a
		// positive size, while x and y keep their sign.
		double xReferencePixelsPerHundredthOfMillimeterQ = header.deviceSize.getWidth() / header.millimeters.getWidth();
		double yReferencePixelsPerHundredthOfMillimeterQ = header.deviceSize.getHeight() / header.millimeters.getHeight();

		bounds = new Rectangle2D.Float
						((float)(header.frame.getX() / 100.0 * xReferencePixelsPerHundredthOfMillimeterQ),
						 (float)(header.frame.getY() / 100.0 * yReferencePixelsPerHundredthOfMillimeterQ),
						 (float)Math.ceil(
								Math.abs(header.frame.getWidth()) / 100.0 * xReferencePixelsPerHundredthOfMillimeterQ + 0.5),
						 (float)Math.ceil(
								Math.abs(header.frame.getHeight()) / 100.0 * yReferencePixelsPerHundredthOfMillimeterQ + 0.5));
	}

	/**
	 * @return Metafile header
	 */
	public final EmfHeaderRecord getHeader() {
		return reader.getSource();
	}

	/**
	 * @return frame width, or the horizontal DPI when there is no frame record
	 */
	public final float getFrameWidth() {
		BlockHeaderRecord frame = reader.findFrame();
		if (frame != null) {
			return frame.getWidth();
		}

		return getDpiX();
	}

	/**
	 * @return frame height, or the vertical DPI when there is no frame record
	 */
	public final float getFrameHeight() {
		BlockHeaderRecord frame = reader.findFrame();
		if (frame != null) {
			return frame.getHeight();
		}

		return getDpiY();
	}

	/**
	 * @return Is rasterized
	 */
	@Override
	public final boolean isRasterized() {
		return false;
	}

	/**
	 * @return Metafile type
	 */
	@Override
	public final int getType() {
		// Returns 5 for a rasterized frame record, 4 for any other frame record, and 3 when there
		// is none; computeScale treats 3 as enhanced.
		BlockHeaderRecord frame = reader.findFrame();
		if (frame != null) {
			if (frame.isRasterized()) {
				return 5;
			}
			return 4;
		}
		return 3;
	}

	/**
	 * @return X DPI
	 */
	@Override
	public final float getDpiX() {
		// Worked example: 1920 / 508 * 25.4 is about 96.
		return
			(float)((getHeader().deviceSize.getWidth() / getHeader().millimeters.getWidth()) *
						 25.399999618530273);
	}

	/**
	 * @return Y DPI
	 */
	@Override
	public final float getDpiY() {
		return
			(float)((getHeader().deviceSize.getHeight() / getHeader().millimeters.getHeight()) *
						 25.399999618530273);
	}

	/**
	 * @return Bounds rectangle
	 * @exclude
	 */
	public final IntRectangle getBoundsRect() {
		return new IntRectangle
						(getHeader().bounds.x,
						 getHeader().bounds.y,
						 getHeader().bounds.width,
						 getHeader().bounds.height);
	}

	private AffineTransform computeScale() {
		AffineTransform scale;
		int type = getType();
		boolean isEnhanced = (type == 3);

		// Rescales for type 3, or when this picture's Y DPI is below the system X DPI and its X
		// DPI is below the system Y DPI.
		boolean isNeedRescale =
			(isEnhanced ||
			 (getDpiY() < GraphicsUtils.getDpiX() && getDpiX() < GraphicsUtils.getDpiY()));

		if (isNeedRescale) {
			EmfHeaderRecord h = getHeader();

			double xReferencePixelsPerHundredthOfMillimeterQ = h.deviceSize.getWidth() / h.millimeters.getWidth();
			double yReferencePixelsPerHundredthOfMillimeterQ = h.deviceSize.getHeight() / h.millimeters.getHeight();

			// These sizes skip the rounding used for bounds, so the scale stretches onto the
			// rounded-up size; with the numbers above, 379 / 377.95 is about 1.0028.
			float w = (float)(h.frame.getWidth() / 100.0 * xReferencePixelsPerHundredthOfMillimeterQ);
			float h2 = (float)(h.frame.getHeight() / 100.0 * yReferencePixelsPerHundredthOfMillimeterQ);

			scale = AffineTransform.getScaleInstance(getWidth() / w, getHeight() / h2);
		} else {
			scale = new AffineTransform();
		}
		return scale;
	}

	private GdiRenderTarget createContext(Graphics g, AffineTransform matrix) {
		AffineTransform scale = computeScale();

		if (matrix == null) {
			matrix = scale;
		} else {
			// The scale is applied after the caller's matrix, and the passed matrix itself is
			// modified.
			matrix.preConcatenate(scale);
		}


		return new GdiRenderTarget(g, Matrix.wrap(matrix));
	}

	/**
	 * @param g
	 *            graphics
	 */
	@Override
	public final Iterator beginPlay(Graphics g) {
		context = createContext(g, null);

		records = (ContainerIterator)reader.iterator();
		return records;
	}

	/**
	 * @param g
	 *            g
	 */
	@Override
	public final void endPlay(Graphics g) {
		context.endDraw();
	}

	@Override
	public final void renderRecord(int recordNo, ImageFrame rec, Graphics g) {
		// The record number and graphics are not used; the record is played against the target
		// from beginPlay with index 0.
		playRecord(rec, context, records, 0);
	}

	/**
	 * @param g
	 *            g
	 * @param matrix
	 *            transform
	 */
	@Override
	public final void render(Graphics g, AffineTransform matrix) {
		// Unlike beginPlay, the caller's matrix is used as given, without computeScale.
		BaseRenderer context = new GdiRenderTarget(g, Matrix.wrap
			(matrix));

		int i = 0;
		NodeIterator records = reader.iterator();
		try {
			while (records.hasNext()) {
				playRecord((ImageFrame)records.next(), context, records, i++);
			}
		} catch (ColorMapException e) {
			throw new ColorMapException("Error playing metafile",
															 new ColorMapException
																 ("Error rendering record number " + 0, e));
		} finally {
			// Runs even when a record fails, so the target is always finished.
			context.endDraw();
		}

		// Surfaces created while playing become the pages, in the order the target holds them.
		if (context.surfaces != null) {
			int count = context.surfaces.size();

			pages = new ImageRenderer[count];
			for (i = 0; i < count; i++) {
				pages[i] = (ImageRenderer)context.surfaces.get(i);
			}
		}
	}

	/**
	 * @return Records iterator
	 */
	public final Iterator getRecords() {
		return reader.iterator();
	}

	/**
	 * Same as getRecords: an iterator over the records of the metafile.
	 */
	public final Iterator recordIterator() {
		return getRecords();
	}

	/**
	 * Add record to metafile
	 * 
	 * @param recordSystem
	 *            Drawing record
	 */
	@Override
	public final void addRecord(ImageFrame recordSystem) {
		// Records cannot be added; this always throws.
		throw new NotImplementedException();
	}
}
