package com.aspose.email.internal.render;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import com.aspose.email.internal.bmp.RecordBase;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.wmfobject.ExtraData;

/**
 * Renderer for EMF records. It keeps the few pieces of GDI device-context state that the generic
 * renderer does not (arc direction, miter limit, device size), and names the EMF operations the
 * records call in terms of the generic renderer: paths, polygons, bit blocks, clipping, mapping.
 * <p>
 * Once an EMF+ record has been played ({@link #prepare()}), the EMF records that follow only
 * describe the same picture again for GDI; {@link #isVisible()} then reports true and those
 * records leave the transform alone.
 */
public class GdiRenderTarget extends BaseRenderer
{
	/**
	 * Device context values of an EMF picture: the device bounds, the clip bounds and the arc
	 * direction (1 counterclockwise, 2 clockwise).
	 */
	public static final class DeviceContext
	{
		private Rectangle bounds = new Rectangle();
		private Rectangle clipBounds = new Rectangle();
		private int arcDirection = 1;

		public Rectangle getBounds()
		{
			return bounds;
		}

		public void setBounds(Rectangle bounds)
		{
			this.bounds = bounds;
		}

		public Rectangle getClipBounds()
		{
			return clipBounds;
		}

		public void setClipBounds(Rectangle clipBounds)
		{
			this.clipBounds = clipBounds;
		}

		public int getArcDirection()
		{
			return arcDirection;
		}

		public void setArcDirection(int arcDirection)
		{
			this.arcDirection = arcDirection;
		}
	}

	private final DeviceContext deviceContext = new DeviceContext();
	private double scaleX = 1;
	private double scaleY = 1;
	private Dimension deviceSize;
	private Dimension millimeterSize;
	private int stretchMode = 1;
	private boolean emfPlusActive;
	private Object plusState;
	private Composite savedComposite;
	private int recordCount;
	private final java.util.Map resources = new java.util.HashMap();
	// EMF+ graphics states (Save) and containers (BeginContainer) by stack index
	private final java.util.Map plusStates = new java.util.HashMap();

	public GdiRenderTarget(Graphics g, Matrix matrix)
	{
		super(g, matrix);
	}

	// ---------------------------------------------------------------- record bookkeeping

	/**
	 * Called before each EMF record is drawn.
	 */
	public void beginRecord()
	{
		recordCount++;
	}

	public int getRecordCount()
	{
		return recordCount;
	}

	/**
	 * Called before each EMF+ record is played.
	 */
	public void prepare()
	{
	}

	/**
	 * True once EMF+ records have drawn the picture themselves (an EMF+ only picture); the EMF
	 * records then leave the transform alone.
	 */
	public boolean isVisible()
	{
		return emfPlusActive;
	}

	public void setEmfPlusActive(boolean value)
	{
		emfPlusActive = value;
	}

	/**
	 * State of the EMF+ player for this target (object table, world and page transforms, clip),
	 * kept here so that it lives as long as the picture is played.
	 */
	public Object getPlusState()
	{
		return plusState;
	}

	public void setPlusState(Object value)
	{
		plusState = value;
	}

	/**
	 * Transform from reference-device pixels to the output.
	 */
	public java.awt.geom.AffineTransform getInitialTransform()
	{
		return initialTransform == null ? new java.awt.geom.AffineTransform() : new java.awt.geom.AffineTransform(initialTransform);
	}

	public DeviceContext getDeviceContext()
	{
		return deviceContext;
	}

	public double getScaleX()
	{
		return scaleX;
	}

	public void setScaleX(double scaleX)
	{
		this.scaleX = scaleX;
	}

	public double getScaleY()
	{
		return scaleY;
	}

	public void setScaleY(double scaleY)
	{
		this.scaleY = scaleY;
	}

	public Dimension getDeviceSize()
	{
		return deviceSize;
	}

	public void setDeviceSize(Dimension deviceSize)
	{
		this.deviceSize = deviceSize;
		if (deviceSize != null && getFrameSize() == null)
			setFrameSize(deviceSize);
	}

	public Dimension getMillimeterSize()
	{
		return millimeterSize;
	}

	public void setMillimeterSize(Dimension millimeterSize)
	{
		this.millimeterSize = millimeterSize;
		if (millimeterSize != null)
		{
			if (deviceSize != null && millimeterSize.width != 0 && millimeterSize.height != 0)
			{
				setResolutionX(deviceSize.getWidth() / millimeterSize.getWidth());
				setResolutionY(deviceSize.getHeight() / millimeterSize.getHeight());
			}
			if (getSourceSize() == null)
				setSourceSize(millimeterSize);
		}
	}

	// ---------------------------------------------------------------- objects

	/**
	 * Stores a created GDI object (pen, brush, font, palette) in the object table.
	 */
	public void storeObject(int index, Object object)
	{
		setObject(index, object);
	}

	/**
	 * EMF+ resource stored at the index, or null.
	 */
	public Object getResource(int index)
	{
		Object value = resources.get(Integer.valueOf(index));
		if (value != null)
			return value;
		return getObject(index);
	}

	public void setResource(int index, Object value)
	{
		resources.put(Integer.valueOf(index), value);
	}

	public boolean hasPen()
	{
		return inPath || getState().strokeStyle != null;
	}

	public boolean isStrokeEnabled()
	{
		return hasPen();
	}

	// ---------------------------------------------------------------- state

	public void setArcDirection(int direction)
	{
		deviceContext.setArcDirection(direction);
	}

	public int getArcDirection()
	{
		return deviceContext.getArcDirection();
	}

	/**
	 * Background mode: 1 transparent, 2 opaque.
	 */
	/**
	 * Polygon fill mode: 1 alternate, 2 winding.
	 */
	public void setFillMode(int mode)
	{
		if (mode > 0)
			setCompositeMode(mode);
	}

	/**
	 * Binary raster operation (R2_ value) for pens and brushes.
	 */
	public void setRasterOperation(int rop2)
	{
		setFontSize(rop2);
	}

	public void setStretchMode(int mode)
	{
		stretchMode = mode;
		setInterpolation(mode == 4 ? 1 : 0);
	}

	public int getStretchMode()
	{
		return stretchMode;
	}

	/**
	 * MODIFYWORLDTRANSFORM: 1 identity, 2 left multiply, 3 right multiply, 4 set.
	 */
	public void setTransform(AffineTransform transform, int mode)
	{
		if (transform == null)
			transform = new AffineTransform();
		applyTransform(transform, mode);
	}

	/**
	 * Sets a composite for the next drawing operations, until {@link #setState(int)} restores the
	 * previous one.
	 */
	public void setRecordHandler(Composite composite)
	{
		savedComposite = getGraphics().getComposite();
		getGraphics().setComposite(composite);
	}

	/**
	 * Restores the composite saved by {@link #setRecordHandler(Composite)}.
	 */
	public void setState(int flags)
	{
		if (savedComposite != null)
		{
			getGraphics().setComposite(savedComposite);
			savedComposite = null;
		}
	}

	// ---------------------------------------------------------------- EMF+ states and containers

	/**
	 * EMF+ Save: keeps the graphics state of the surface under the stack index.
	 */
	public void applyDepth(int stackIndex)
	{
		plusStates.put(Integer.valueOf(stackIndex), getWrapper().getRenderState());
	}

	/**
	 * EMF+ Restore: brings back the graphics state saved under the stack index; an unknown index
	 * is ignored.
	 */
	public void setIndex(int stackIndex)
	{
		Object state = plusStates.remove(Integer.valueOf(stackIndex));
		if (state instanceof com.aspose.email.internal.graphics.GraphicsState)
			getWrapper().setRenderState((com.aspose.email.internal.graphics.GraphicsState) state);
	}

	/**
	 * EMF+ BeginContainer: opens a container whose transform maps the source rectangle (in the
	 * unit given) onto the destination rectangle, and keeps it under the stack index.
	 */
	public void drawPathRecord(int unit, com.aspose.email.internal.drawing2.FloatRectangle destination,
			com.aspose.email.internal.drawing2.FloatRectangle source, int stackIndex)
	{
		plusStates.put(Integer.valueOf(stackIndex), getWrapper().createClip(destination, source, unit));
	}

	/**
	 * EMF+ EndContainer (and Restore): closes the container, or restores the state, kept under the
	 * stack index; an unknown index is ignored.
	 */
	public void applyState(int stackIndex)
	{
		Object state = plusStates.remove(Integer.valueOf(stackIndex));
		if (state instanceof com.aspose.email.internal.graphics.GraphicsContainer)
			getWrapper().setClipRegion((com.aspose.email.internal.graphics.GraphicsContainer) state);
		else if (state instanceof com.aspose.email.internal.graphics.GraphicsState)
			getWrapper().setRenderState((com.aspose.email.internal.graphics.GraphicsState) state);
	}

	/**
	 * EMF+ EndOfFile: the EMF+ records are over; states and containers still open are dropped.
	 */
	public void endFrame()
	{
		plusStates.clear();
	}

	/**
	 * Combines the clip of the surface with the stored object at the index, a path or a region,
	 * with the combine mode given.
	 */
	public void applyPair(int objectIndex, int combineMode)
	{
		Object object = getResource(objectIndex);
		if (object instanceof com.aspose.email.internal.records.DrawRecord)
			getWrapper().setClip(com.aspose.email.internal.emfplus.convert.PathConverter.convertPath(
					(com.aspose.email.internal.records.DrawRecord) object), combineMode);
		else if (object instanceof com.aspose.email.internal.records.RegionObject)
			getWrapper().setClip(com.aspose.email.internal.emfplus.convert.GraphicsPathConverter.convertPath(
					(com.aspose.email.internal.records.RegionObject) object), combineMode);
	}

	/**
	 * Sets the background colour of the target.
	 */
	public void applyEnum(com.aspose.email.internal.drawing2.ArgbColor color)
	{
		setBackgroundColor(color.toAwtColor());
	}

	public void selectColorIndex(int index)
	{
		selectObject(index);
	}

	public void beginRegion()
	{
		saveState();
	}

	// ---------------------------------------------------------------- clipping

	/**
	 * OFFSETCLIPRGN.
	 */
	public void applyPosition(int dx, int dy)
	{
		translateClip(dx, dy);
	}

	/**
	 * Combines a rectangle with the clip: 1 intersect (INTERSECTCLIPRECT), 4 difference
	 * (EXCLUDECLIPRECT), other region modes as in {@link #combineRegion(Shape, int)}.
	 */
	public void applyRectangle(Rectangle rectangle, int mode)
	{
		if (rectangle == null)
			return;
		setRegion(rectangle, mode);
	}

	/**
	 * SELECTCLIPPATH with a region mode.
	 */
	public void applyValue(int mode)
	{
		clipPath(mode);
	}

	/**
	 * EXTSELECTCLIPRGN: a null region with mode 5 (copy) resets the clip.
	 */
	public void applyExtraData(ExtraData region, int mode)
	{
		if (region == null)
		{
			if (mode == 5)
				setShape(null);
			return;
		}
		Shape shape = region;
		Dimension device = deviceSize;
		if (device != null && getState().inverseTransform != null)
		{
			// region coordinates are device units; bring them to the logical space
			try
			{
				shape = getState().inverseTransform.createInverse().createTransformedShape(region);
			}
			catch (java.awt.geom.NoninvertibleTransformException e)
			{
				shape = region;
			}
		}
		setRegion(shape, mode);
	}

	// ---------------------------------------------------------------- paths

	public void closeFigure()
	{
		closePath();
	}

	public void abortPath()
	{
		discardPath();
	}

	public void fillPath()
	{
		fillCurrentPath();
	}

	public void strokePath()
	{
		strokeCurrentPath();
	}

	public void strokeAndFillPath()
	{
		fillCurrentPath();
		strokeCurrentPath();
		discardPath();
	}

	// ---------------------------------------------------------------- drawing

	/**
	 * Fills a shape with the current brush; inside a path bracket it does nothing, since the
	 * outline is added by {@link #drawShape(Shape)}.
	 */
	public void fillShape(Shape shape)
	{
		fillShapeIfNotBuilding(shape);
	}

	/**
	 * Strokes a shape with the current pen, or adds it to the path being built.
	 */
	public void drawShape(Shape shape)
	{
		appendOrStroke(shape);
	}

	public void strokeShape(Shape shape)
	{
		appendOrStroke(shape);
	}

	/**
	 * ARCTO: a line from the current position to the arc start, then the arc; the position moves
	 * to the arc end.
	 */
	public void arcTo(Arc2D arc)
	{
		strokeShapeAndMove(arc);
	}

	public void drawPolyline(Point[] points)
	{
		strokePolyline(points);
	}

	public void drawPolylineTo(Point[] points)
	{
		strokePoints(points);
	}

	public void drawPolyBezier(Point[] points)
	{
		strokeBezier(points);
	}

	public void drawPolyBezierTo(Point[] points)
	{
		strokeBezierSegments(points);
	}

	public void drawPolygon(Point[] points)
	{
		fillAndDrawPolygon(points);
	}

	public void drawPolygon16(Point[] points)
	{
		fillAndDrawPolygon(points);
	}

	public void drawPolyPolygon(Point[][] polygons)
	{
		fillAndDrawPolygons(polygons);
	}

	public void drawPolyPolygon16(Point[][] polygons)
	{
		fillAndDrawPolygons(polygons);
	}

	public void drawPolyPolyline(Point[][] polylines)
	{
		strokePolylines(polylines);
	}

	/**
	 * Fills a rectangle with the current brush (PATCOPY).
	 */
	public void fillRect(Rectangle rectangle)
	{
		fillWithComposite(getGraphics().getComposite(), rectangle);
	}

	/**
	 * Fills a rectangle with the current brush combined with the destination: one of
	 * {@link BaseRenderer#PATTERN_INVERT}, {@link BaseRenderer#PATTERN_AND} or
	 * {@link BaseRenderer#DESTINATION}.
	 */
	public void fillRectWithMode(int mode, Rectangle rectangle)
	{
		Composite composite;
		switch (mode)
		{
			case PATTERN_INVERT:
				composite = compositeXorPen;
				break;
			case PATTERN_AND:
				composite = compositeMaskPen;
				break;
			case DESTINATION:
				return;
			default:
				composite = getGraphics().getComposite();
				break;
		}
		fillWithComposite(composite, rectangle);
	}

	/**
	 * Fills a region with the current brush.
	 */
	public void fillRegion(ExtraData region)
	{
		if (region != null)
			fillShapeIfNotBuilding(region);
	}

	/**
	 * Copies a bitmap to the destination rectangle with a ternary raster operation.
	 */
	public void bitBlt(int rop, BufferedImage image, Rectangle destination, Rectangle source)
	{
		if (image == null || destination == null)
			return;
		drawRasterOp(rop, image, destination, source);
	}

	/**
	 * PLGBLT: maps the source rectangle corners to the destination parallelogram.
	 */
	public void plgBlt(BufferedImage image, Point2D[] destination, Point2D[] source)
	{
		if (image == null || destination == null || source == null)
			return;
		drawImageWarped(image, destination, source);
	}

	public void drawImage(BufferedImage image, AffineTransform transform)
	{
		super.drawImage(image, transform);
	}

	/**
	 * EXTTEXTOUT: one text run; the mode is the graphics mode of the record.
	 */
	public void drawTextRecord(RenderContext context, RecordBase text, int mode, float scaleX, float scaleY)
	{
		if (text != null)
			drawText(context, text, mode, scaleX, scaleY);
	}

	/**
	 * POLYTEXTOUT: several text runs.
	 */
	public void drawTextRecords(RenderContext context, RecordBase[] texts, int mode, float scaleX, float scaleY)
	{
		if (texts != null)
			drawTextRuns(context, texts, mode, scaleX, scaleY);
	}
}
