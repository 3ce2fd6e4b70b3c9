/*
 * Turns calls on the generic Graphics drawing API into a stream of WMF records appended to a
 * PixelImage recorder; it records commands and never rasterizes pixels. Each stroke appends a pen
 * record, then a SetObjectRecord from pushState, then the shape records, then a SelectObjectRecord
 * from popState. Each fill appends a brush record, switches the text color to the brush color,
 * strokes the outline with a pen made from the brush, restores the color, pops, and finally writes
 * a white brush record with an extra push. The instance keeps shared state that later calls depend
 * on: the stateDepth counter embedded in every push and pop record, a list of clip rectangles, a
 * transform that mirrors recorded translations and scales, the current pen color and the unit and
 * compositing settings. Operations WMF cannot express either throw NotSupportedException or do
 * nothing.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.graphics.GraphicsContainer;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.GraphicsState;
import com.aspose.email.internal.graphics.LinearBrush;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.imaging3.FrameSet;
import com.aspose.email.internal.imaging3.PixelImage;
import com.aspose.email.internal.wmfbitmap.StretchDibRecord;
import com.aspose.email.internal.wmfdraw.WmfPieRecord;
import com.aspose.email.internal.wmfdraw.EllipseRecord;
import com.aspose.email.internal.wmfdraw.WmfArcRecord;
import com.aspose.email.internal.wmfdraw.PolygonRecord;
import com.aspose.email.internal.wmfdraw.PolylineRecord;
import com.aspose.email.internal.wmfdraw.RectangleRecord;
import com.aspose.email.internal.wmfdraw.SelectImageRecord;
import com.aspose.email.internal.wmfdraw.SetOriginRecord;
import com.aspose.email.internal.wmfdraw.TextOutRecord;
import com.aspose.email.internal.objectrecords2.BrushRecord;
import com.aspose.email.internal.objectrecords2.ImageRecord;
import com.aspose.email.internal.objectrecords2.PenRecord;
import com.aspose.email.internal.objectrecords2.SelectObjectRecord;
import com.aspose.email.internal.objectrecords2.SetObjectRecord;
import com.aspose.email.internal.objectrecords2.TextRecord;
import com.aspose.email.internal.wmfobject.ExtraData;
import com.aspose.email.internal.wmfobject.LogFontEx;
import com.aspose.email.internal.staterecords2.ClipRectRecord;
import com.aspose.email.internal.staterecords2.SetBkColorRecord;
import com.aspose.email.internal.staterecords2.SetRasterModeRecord;
import com.aspose.email.internal.staterecords2.SetStretchBltModeRecord;
import com.aspose.email.internal.staterecords2.SetTextAlignRecord;
import com.aspose.email.internal.staterecords2.SetTextColorRecord;
import com.aspose.email.internal.staterecords2.SetWindowExtRecord;
import com.aspose.email.internal.staterecords2.SetWindowOrgRecord;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.Iterator;

class WmfGraphics extends Graphics
{
	/**
	 * Sink for every record produced here; its width and height also size the initial clip and the
	 * full-surface fill in setColor.
	 */
	private PixelImage recorder;
	/**
	 * Either 0 or 1, as enforced by setMode; getFormatCode reports it.
	 */
	private int compositingMode = 0;
	/**
	 * Mirrors only the translations and scales recorded by translateTransform and scaleTransform,
	 * so endDraw can record their inverse and getTransform2 can report them.
	 */
	private AffineTransform transform = new AffineTransform();
	/**
	 * Unit value compared against the unit passed to drawSurfaceLine and used by drawSurfaceRect;
	 * starts at 2 and setLength refuses 0.
	 */
	private int mapMode = 2;
	/**
	 * IntRectangle entries whose union is the current clip; combineClip rebuilds it and getFormat
	 * unions it into a Canvas.
	 */
	private com.aspose.email.system.collections.generic.List clipRegions = new List();
	/**
	 * Incremented by pushState and decremented by popState; the value at each step is written into
	 * the matching SetObjectRecord or SelectObjectRecord, so every record pair depends on calls
	 * staying balanced.
	 */
	private int stateDepth = 0;
	/**
	 * Depth captured just before beginDraw or combineClip pushes state, written into
	 * SelectImageRecord; -1 until one of them runs.
	 */
	private int restoreDepth = -1;
	/**
	 * Color last chosen by setPenColor, reset to white by resetPenColor and written out by
	 * flushPenColor.
	 */
	private java.awt.Color penColor = Color.WHITE;

	public WmfGraphics(PixelImage recorder)
	{
		// Nothing is recorded here; the clip starts as the whole recorder image, e.g. a 200x100
		// recorder gives the single rectangle (0,0,200,100).
		this.recorder = recorder;
		this.clipRegions.add(new IntRectangle(0, 0, recorder.getWidth(), recorder.getHeight()));
	}

	@Override
	public void dispose()
	{
	}

	@Override
	public void setColor(ArgbColor color)
	{
		// Fills a rectangle one pixel larger on every side than the image, so the whole surface is
		// covered through the normal fill record sequence; for 200x100 the rectangle is
		// (-1,-1,201,101).
		this.fillRectangle(new SolidBrush(color), -1, -1, this.recorder.getWidth() + 1, this.recorder.getHeight() + 1);
	}

	@Override
	public void drawArc(Pen pen, FloatRectangle rect, float startAngle, float sweepAngle)
	{
		this.drawArc(pen, rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), startAngle, sweepAngle);
	}

	@Override
	public void drawArc(Pen pen, float x, float y, float width, float height, float startAngle, float sweepAngle)
	{
		// Every coordinate and angle is truncated toward zero, so x 10.9 becomes 10 and a sweep of
		// 89.6 becomes 89 before the endpoints are computed.
		this.drawArcRecord(new PenRecord(pen), (int) x, (int) y, (int) width, (int) height, (int) startAngle, (int) sweepAngle);
	}

	@Override
	public void drawBeziers(Pen pen, FloatPoint[] points)
	{
		// The curve is recorded as a polyline, because drawPath flattens the path before emitting
		// points.
		GraphicsPath path;
		(path = new GraphicsPath()).addBeziers(points);
		this.drawPath(pen, path);
	}

	@Override
	public void drawLinesSpaced(Pen pen, FloatPoint[] points, float tension, int fillMode)
	{
		// Builds a closed cardinal curve with the given tension and fill mode, then strokes only
		// its outline.
		GraphicsPath path;
		(path = new GraphicsPath(fillMode)).addClosedCurvePoints(points, tension);
		this.drawPath(pen, path);
	}

	@Override
	public void drawCurve(Pen pen, IntPoint[] points)
	{
		// Uses a tension of 0.5 when none is given.
		this.drawCurve(pen, points, 0.5F);
	}

	public void drawCurve(Pen pen, IntPoint[] points, float tension)
	{
		if (points == null)
		{
			throw new ArgumentNullException("Value 'points' cannot be null");
		}

		// Asks for one segment between each pair of neighbours, so four points give three segments
		// starting at index 0.
		this.drawCurveRange(pen, points, 0, points.length - 1, tension);
	}

	public void drawCurveRange(Pen pen, IntPoint[] points, int offset, int segmentCount, float tension)
	{
		GraphicsPath path;
		(path = new GraphicsPath()).addCardinalSplineY(points, offset, segmentCount, tension);
		this.drawPath(pen, path);
	}

	@Override
	public void drawLinesCustom(Pen pen, FloatPoint[] points, int offset, int segmentCount, float tension)
	{
		GraphicsPath path;
		(path = new GraphicsPath()).addCardinalSplinePoints(points, offset, segmentCount, tension);
		this.drawPath(pen, path);
	}

	@Override
	public void drawEllipse(Pen pen, FloatRectangle rect)
	{
		// Float bounds reach the int overload through the float one, which truncates each value.
		this.drawEllipse(pen, rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
	}

	public void drawEllipse(Pen pen, int x, int y, int width, int height)
	{
		// Recorded as a pen record followed by a state push, an ellipse record and a pop.
		this.drawEllipseRecord(new PenRecord(pen), x, y, width, height);
	}

	public void drawEllipse(Pen pen, float x, float y, float width, float height)
	{
		this.drawEllipse(pen, (int) x, (int) y, (int) width, (int) height);
	}

	@Override
	public void drawSurfacePath(AbstractImage surface, IntPoint point)
	{
		// Draws the whole surface at its natural size with its top left corner at the point.
		this.drawSurfacePoint(surface, point.getX(), point.getY());
	}

	@Override
	public void drawSurfacePoint(AbstractImage surface, int x, int y)
	{
		// The destination takes the surface's own width and height, so no scaling is recorded.
		this.drawSurfaceRect(surface, x, y, surface.getWidth3(), surface.getHeight2());
	}

	public void copyRegion(AbstractImage surface, IntRectangle destRect, IntRectangle srcRect, int unit)
	{
		// Widens both rectangles to float form so the single drawSurfaceLine path does the
		// rounding, clamping and recording.
		this.drawSurfaceLine(surface, FloatRectangle.fromIntRectangle(destRect), FloatRectangle
				.fromIntRectangle(srcRect), unit);
	}

	@Override
	public void drawSurfaceLine(AbstractImage surface, FloatRectangle destRect, FloatRectangle srcRect, int unit)
	{
		FloatRectangle source = srcRect;
		// A source rectangle in a different unit is converted to the current unit first; when the
		// units match it is used as is.
		if (unit != this.getLength())
		{
			source = GraphicsUtils.convertRectangleF(unit, this.getLength(), srcRect);
		}

		// Rounding then clamping keeps the source inside the bitmap on the right and bottom, e.g.
		// surface width 100 with x 80 and width 40 gives width 20.
		int x = Math.round(source.getX());
		int y = Math.round(source.getY());
		int width = Math.round(source.getWidth());
		int height = Math.round(source.getHeight());
		if (x + width > surface.getWidth3())
		{
			width = surface.getWidth3() - x;
		}

		if (y + height > surface.getHeight2())
		{
			height = surface.getHeight2() - y;
		}

		// bitmap rows are stored bottom-up, so the source y is measured from the bottom edge
		int flippedY = surface.getHeight2() - (y + height);
		// With a surface 100 tall, y 10 and height 30, the source starts at row 60; the
		// destination rectangle is truncated, not rounded, and the surface image must be a
		// BufferedImage for the cast to succeed.
		StretchDibRecord record = new StretchDibRecord(new BmpImage((BufferedImage) surface.getImageData()
				.getImage(), true, null), new Rectangle(x, flippedY, width, height), new Rectangle(
				(int) destRect.getX(), (int) destRect.getY(), (int) destRect.getWidth(), (int) destRect.getHeight()));
		this.recorder.appendRecord(record);
	}

	@Override
	public void drawSurfaceLines(AbstractImage surface, FloatPoint[] points, FloatRectangle srcRect, int unit)
	{
		throw new NotImplementedException();
	}

	@Override
	public void drawSurfaceLinesStyled(AbstractImage surface, FloatPoint[] points, FloatRectangle srcRect, int unit, FrameSet attributes)
	{
		throw new NotImplementedException();
	}

	@Override
	public void drawSurfaceRect(AbstractImage surface, int x, int y, int width, int height)
	{
		// Passes the current unit as the source unit, so drawSurfaceLine performs no unit
		// conversion.
		this.copyRegion(surface, new IntRectangle(x, y, width, height), new IntRectangle(0, 0,
				surface.getWidth3(), surface.getHeight2()), this.getLength());
	}

	@Override
	public void drawLine(Pen pen, int x1, int y1, int x2, int y2)
	{
		// A line is stored as a two-point polyline, which satisfies the two-point minimum in
		// drawPolylineRecord.
		Point[] points = new Point[]
				{ new Point(x1, y1), new Point(x2, y2) };
		this.drawPolylineRecord(new PenRecord(pen), points);
	}

	@Override
	public void drawLineF(Pen pen, float x1, float y1, float x2, float y2)
	{
		this.drawLine(pen, (int) x1, (int) y1, (int) x2, (int) y2);
	}

	@Override
	public void drawPath(Pen pen, GraphicsPath path)
	{
		// Stroking any path goes through flattening, so curves become straight segments in the
		// output.
		this.drawCurveRecord(new PenRecord(pen), path);
	}

	@Override
	public void drawRectangleArray(Pen pen, FloatRectangle[] rects)
	{
		// All rectangles share one pen record and one push and pop pair.
		this.drawRectsRecord(new PenRecord(pen), this.toRectanglesF(rects));
	}

	@Override
	public void drawPolyline(Pen pen, FloatPoint[] points)
	{
		// Points are truncated to ints; fewer than two points throw ArgumentException in
		// drawPolylineRecord.
		this.drawPolylineRecord(new PenRecord(pen), this.toPoints(points));
	}

	@Override
	public void drawPie(Pen pen, FloatRectangle rect, float startAngle, float sweepAngle)
	{
		// Angles and bounds stay as floats until drawPieRecord, so the endpoints are computed
		// before truncation.
		this.drawPie(pen, rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), startAngle, sweepAngle);
	}

	@Override
	public void drawRectangle(Pen pen, float x, float y, float width, float height)
	{
		// Truncates each float to int before recording one rectangle.
		this.drawRectangle(pen, (int) x, (int) y, (int) width, (int) height);
	}

	public void drawPie(Pen pen, float x, float y, float width, float height, float startAngle, float sweepAngle)
	{
		// The pie is stroked with a pen record built from the given pen.
		this.drawPieRecord(new PenRecord(pen), x, y, width, height, startAngle, sweepAngle);
	}

	public void fillEllipse(PaintBase brush, float x, float y, float width, float height)
	{
		this.fillEllipse(brush, (int) x, (int) y, (int) width, (int) height);
	}

	public void fillEllipse(PaintBase brush, int x, int y, int width, int height)
	{
		// A filled ellipse uses the fill sequence: brush record, push, text color set, outline
		// with a pen derived from the brush, reset, pop, and a white brush record with an extra
		// push.
		this.drawEllipseInState(BrushRecord.create(brush), x, y, width, height);
	}

	public void drawRectangle(Pen pen, int x, int y, int width, int height)
	{
		// A single rectangle goes through the same multi-rectangle recorder as drawRectangleArray.
		this.drawRectsRecord(new PenRecord(pen), new Rectangle[]
				{ new Rectangle(x, y, width, height) });
	}

	@Override
	public void drawString(String text, FontInstance font, PaintBase brush, FloatRectangle layoutRect)
	{
		// No format is passed, so no SetRasterModeRecord is written.
		this.drawStringFormatted(text, font, brush, layoutRect, null);
	}

	@Override
	public void drawStringAt(String text, FontInstance font, PaintBase brush, FloatPoint origin)
	{
		// Same as drawStringFormatted but anchored at a point instead of a layout rectangle.
		this.drawStringAtPoint(text, font, brush, origin, null);
	}

	public void drawStringAtPoint(String text, FontInstance font, PaintBase brush, FloatPoint
			origin, StringFormat format)
	{
		// The font record is appended before the state push, so it sits outside the push and pop
		// pair that wraps the text.
		LogFontEx logFont = new LogFontEx(font.getAwtFont());
		TextRecord fontRecord = new TextRecord(logFont);
		this.recorder.appendRecord(fontRecord);
		this.pushState();
		// The background color comes from resolveSource, so solid and linear brushes give their
		// own color and any other brush the preset default.
		this.recorder.appendRecord(new SetBkColorRecord(ArgbColor.toAwtColorOrNull(this
				.resolveSource(brush))));
		// The format record is written only when a format is given.
		if (format != null)
		{
			this.recorder.appendRecord(new SetRasterModeRecord(format));
		}

		// Text is encoded with the Unicode charset and the origin truncated to ints, e.g. (12.8,
		// 4.2) becomes (12, 4).
		com.aspose.email.internal.bmp.TextRecord textRecord = new com.aspose.email.internal.bmp.TextRecord(text, Encoding.getCharset(Encoding.getUnicode()), new Point((int) origin.getX(), (int) origin.getY()));
		this.recorder.appendRecord(new TextOutRecord(textRecord));
		this.popState();
	}

	@Override
	public void drawStringFormatted(String text, FontInstance font, PaintBase brush, FloatRectangle
			layoutRect, StringFormat format)
	{
		// Produces the same record sequence as drawStringAtPoint, except that the text record
		// carries the truncated layout rectangle instead of a point.
		LogFontEx logFont = new LogFontEx(font.getAwtFont());
		TextRecord fontRecord = new TextRecord(logFont);
		this.recorder.appendRecord(fontRecord);
		this.pushState();
		this.recorder.appendRecord(new SetBkColorRecord(ArgbColor.toAwtColorOrNull(this
				.resolveSource(brush))));
		if (format != null)
		{
			this.recorder.appendRecord(new SetRasterModeRecord(format));
		}

		// The layout rectangle is truncated to ints, so 10.5 by 20.9 becomes 10 by 20.
		com.aspose.email.internal.bmp.TextRecord textRecord = new com.aspose.email.internal.bmp.TextRecord(text, Encoding.getCharset(Encoding.getUnicode()), new Rectangle((int) layoutRect.getX(), (int) layoutRect.getY(), (int) layoutRect.getWidth(), (int) layoutRect.getHeight()));
		this.recorder.appendRecord(new TextOutRecord(textRecord));
		this.popState();
	}

	@Override
	public void setClipRegion(GraphicsContainer container)
	{
	}

	@Override
	public GraphicsContainer getClipRegion()
	{
		return null;
	}

	@Override
	public GraphicsContainer createClip(FloatRectangle destRect, FloatRectangle srcRect, int unit)
	{
		return null;
	}

	@Override
	public GraphicsState getRenderState()
	{
		return null;
	}

	@Override
	public void setRenderState(GraphicsState state)
	{
	}

	@Override
	public void drawCharLines(PaintBase brush, FloatPoint[] points, int fillMode, float tension)
	{
		// The closed curve is filled through fillPath, so it is flattened and recorded with the
		// brush sequence.
		GraphicsPath path;
		(path = new GraphicsPath(fillMode)).addClosedCurvePoints(points, tension);
		this.fillPath(brush, path);
	}

	@Override
	public void drawCharAt(PaintBase brush, FloatRectangle rect)
	{
		// Fills the ellipse inscribed in the rectangle, truncating its float bounds.
		this.fillEllipse(brush, rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
	}

	@Override
	public void fillPath(PaintBase brush, GraphicsPath path)
	{
		// Sends the path through the fill sequence built around drawCurveRecord.
		this.drawCurveInState(BrushRecord.create(brush), path);
	}

	@Override
	public void drawCharArc(PaintBase brush, float x, float y, float width, float height, float startAngle, float sweepAngle)
	{
		// The pie is filled through the brush sequence, with its arc endpoints computed from the
		// float arguments.
		this.drawPieInState(BrushRecord.create(brush), x, y, width, height, startAngle, sweepAngle);
	}

	@Override
	public void fillPolygon(PaintBase brush, FloatPoint[] points)
	{
		// Float points are truncated before the polygon record is built.
		this.drawPolygonInState(BrushRecord.create(brush), this.toPoints(points));
	}

	@Override
	public void fillRectangle(PaintBase brush, IntRectangle rect)
	{
		// Unpacks the IntRectangle into the int overload.
		this.fillRectangle(brush, rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
	}

	@Override
	public void fillRectangle(PaintBase brush, int x, int y, int width, int height)
	{
		// A fill of one rectangle uses the same brush sequence as fillRectangles.
		this.drawRectsInState(BrushRecord.create(brush), new Rectangle[]
				{ new Rectangle(x, y, width, height) });
	}

	@Override
	public void fillRectangleF(PaintBase brush, float x, float y, float width, float height)
	{
		// Truncates each float toward zero before filling.
		this.fillRectangle(brush, (int) x, (int) y, (int) width, (int) height);
	}

	@Override
	public void fillRectangles(PaintBase brush, FloatRectangle[] rects)
	{
		// All rectangles share one brush record and one push and pop pair.
		this.drawRectsInState(BrushRecord.create(brush), this.toRectanglesF(rects));
	}

	@Override
	public void fillRegion(PaintBase brush, Canvas region)
	{
	}

	@Override
	public void setTransformState(Matrix matrix)
	{
		// Arbitrary matrices cannot be recorded; only translateTransform and scaleTransform change
		// the transform.
		throw new NotSupportedException("Operation is not supported by WMF");
	}

	@Override
	public void setTransformMode(Matrix matrix, int order)
	{
		throw new NotSupportedException("Operation is not supported by WMF");
	}

	@Override
	public void beginDraw()
	{
		// The clip is reset to the full image and recorded as an ImageRecord that carries those
		// rectangles.
		this.clipRegions = new List();
		this.clipRegions.add(new IntRectangle(0, 0, this.recorder.getWidth(), this.recorder.getHeight()));
		this.recorder.appendRecord(new ImageRecord(new ExtraData(this
				.toRectangles((IntRectangle[]) this.clipRegions.toArray(new IntRectangle[0])))));
		// restoreDepth is taken before pushState, so it equals the index the following
		// SetObjectRecord carries, and SelectImageRecord refers to that same index; stateDepth
		// ends one higher after this call.
		this.restoreDepth = this.stateDepth;
		this.pushState();
		this.recorder.appendRecord(new SelectImageRecord(this.restoreDepth));
	}

	@Override
	public void endDraw()
	{
		// Undoes the recorded translation and then the scale, recording each inverse before
		// applying it to the mirror; after translate(10,5) and scale(2,2) this records (-10,-5),
		// clears the translation, records (0.5,0.5) and leaves the scale at 1.
		this.recorder.appendRecord(new SetWindowExtRecord((int) -this.transform.getTranslateX(), (int) -this.transform.getTranslateY()));
		this.transform.preConcatenate(AffineTransform.getTranslateInstance((int) -this.transform.getTranslateX(), (int) -this.transform.getTranslateY()));
		this.recorder.appendRecord(new ClipRectRecord(1.0F / (float) this.transform.getScaleX(), 1.0F / (float) this.transform.getScaleY()));
		this.transform.scale(1.0F / (float) this.transform.getScaleX(), 1.0F / (float) this.transform.getScaleY());
	}

	@Override
	public void rotateTransform(float angle, int order)
	{
		throw new NotSupportedException("Operation is not supported by WMF");
	}

	@Override
	public void scaleTransform(float scaleX, float scaleY, int order)
	{
		// Only orders other than 1 are recorded; the scale factors go into a ClipRectRecord and
		// are mirrored on the transform.
		if (order == 1)
		{
			throw new NotImplementedException();
		}
		else
		{
			this.recorder.appendRecord(new ClipRectRecord(scaleX, scaleY));
			this.transform.scale(scaleX, scaleY);
		}
	}

	/**
	 * Rebuilds clipRegions according to combineMode, then records the result and pushes state the
	 * same way beginDraw does, so each call leaves stateDepth one higher.
	 */
	public void combineClip(IntRectangle rect, int combineMode)
	{
		List combined;
		switch (combineMode)
		{
		// Mode 0 replaces the clip with the single rectangle.
		case 0:
			this.clipRegions.clear();
			this.clipRegions.addItem(rect);
			break;
		// Mode 1 clips each stored rectangle to rect in place; rectangles that become empty stay
		// in the list.
		case 1:
			com.aspose.email.system.collections.generic.List intersected = new List();
			Iterator intersectIterator = this.clipRegions.iterator();

			IntRectangle region;
			while (intersectIterator.hasNext())
			{
				(region = (IntRectangle) intersectIterator.next()).intersectWith(rect);
				intersected.addItem(region);
			}

			this.clipRegions = intersected;
			break;
		// Mode 2 simply appends rect, so overlapping rectangles are allowed in the list.
		case 2:
			this.clipRegions.addItem(rect);
			break;
		// Mode 3 keeps the parts of the clip outside rect plus the parts of rect outside every
		// region; clip (0,0,10,10) with rect (5,0,10,10) becomes (0,0,5,10) and (10,0,5,10).
		case 3:
			List remaining = this.subtractRegion(rect, this.clipRegions);
			(combined = new List()).addItem(rect);
			Iterator xorIterator = this.clipRegions.iterator();

			while (xorIterator.hasNext())
			{
				region = (IntRectangle) xorIterator.next();
				// Each pass cuts one existing region out of what is left of rect.
				combined = this.subtractRegion(region, combined);
			}

			this.clipRegions = remaining;
			this.clipRegions.addRange(combined);
			break;
		case 4:
			// Mode 4 removes rect from every stored region.
			this.clipRegions = this.subtractRegion(rect, this.clipRegions);
			break;
		// Mode 5 keeps only the parts of rect that lie outside all current regions.
		case 5:
			(combined = new List()).addItem(rect);
			Iterator complementIterator = this.clipRegions.iterator();

			while (complementIterator.hasNext())
			{
				region = (IntRectangle) complementIterator.next();
				combined = this.subtractRegion(region, combined);
			}

			this.clipRegions = combined;
			break;
		default:
			// Any mode outside 0 to 5 throws before any record is written.
			throw new ArgumentOutOfRangeException("combineMode");
		}

		this.recorder.appendRecord(new ImageRecord(new ExtraData(this.toRectangles(
				(IntRectangle[]) this.clipRegions.toArray(new IntRectangle[0])))));
		this.restoreDepth = this.stateDepth;
		this.pushState();
		this.recorder.appendRecord(new SelectImageRecord(this.restoreDepth));
	}

	@Override
	public void setAxis(FloatRectangle rect, int combineMode)
	{
		// Float bounds are truncated toward zero before combining.
		this.combineClip(new IntRectangle((int) rect.getX(), (int) rect.getY(), (int) rect.getWidth(), (int) rect.getHeight()), combineMode);
	}

	@Override
	public void setAxisFormat(Canvas region, int combineMode)
	{
		throw new NotSupportedException("Operation is not supported by WMF. Try use setClip(Rectangle, int) instead.");
	}

	@Override
	public void setBrushMode(GraphicsPath path, int combineMode)
	{
		throw new NotSupportedException("Operation is not supported by WMF. Try use setClip(Rectangle, int) instead.");
	}

	@Override
	public void translateTransform(float dx, float dy)
	{
		// Uses order 0, the recorded path.
		this.translateTransform(dx, dy, 0);
	}

	@Override
	public void translateTransform(float dx, float dy, int order)
	{
		if (order == 1)
		{
			throw new NotImplementedException();
		}
		else
		{
			// The offsets are truncated to ints both in the record and in the mirror, e.g. 3.7
			// becomes 3.
			this.recorder.appendRecord(new SetWindowExtRecord((int) dx, (int) dy));
			this.transform.translate((int) dx, (int) dy);
		}
	}

	@Override
	public Canvas getFormat()
	{
		// Unions every clip rectangle into a new Canvas; an empty clip list gives an empty Canvas.
		Canvas region = new Canvas();
		Iterator iterator = this.clipRegions.iterator();

		while (iterator.hasNext())
		{
			IntRectangle rect = (IntRectangle) iterator.next();
			region.union(rect);
		}

		return region;
	}

	@Override
	public int getFormatCode()
	{
		return this.compositingMode;
	}

	@Override
	public void setMode(int mode)
	{
		// Only 0 and 1 are accepted; mode 1 records the value 13 and mode 0 the value 15 as a
		// stretch-blt record.
		if (mode >= 0 && mode <= 1)
		{
			this.compositingMode = mode;
			int rasterOperation;
			if (this.compositingMode == 1)
			{
				rasterOperation = 13;
			}
			else
			{
				rasterOperation = 15;
			}

			this.recorder.appendRecord(new SetStretchBltModeRecord((short) rasterOperation));
		}
		else
		{
			throw new ArgumentException("invalid compositing mode");
		}
	}

	@Override
	public int getModeCode()
	{
		// Always reports 0, whatever was recorded.
		return 0;
	}

	@Override
	public void setFill(int value)
	{
	}

	@Override
	public float getHeight()
	{
		return this.recorder.getDpiX();
	}

	@Override
	public float getWidth2()
	{
		return this.recorder.getDpiY();
	}

	@Override
	public int getCount()
	{
		throw new NotSupportedException("Operation is not supported by WMF.");
	}

	@Override
	public void setCount(int value)
	{
		throw new NotSupportedException("Operation is not supported by WMF.");
	}

	@Override
	public float getPosition()
	{
		return 0.0F;
	}

	@Override
	public void setPosition(float value)
	{
	}

	@Override
	public int getLength()
	{
		// Returns the unit used by drawSurfaceLine and drawSurfaceRect.
		return this.mapMode;
	}

	@Override
	public void setLength(int value)
	{
		// Only 0 is refused; any other value, negative ones included, is stored.
		if (value == 0)
		{
			throw new ArgumentException("Bad argument", "value");
		}
		else
		{
			this.mapMode = value;
		}
	}

	@Override
	public int getOffset()
	{
		throw new NotSupportedException("Operation is not supported by WMF.");
	}

	@Override
	public void setOffset(int value)
	{
		throw new NotSupportedException("Operation is not supported by WMF.");
	}

	@Override
	public IntPoint getPath()
	{
		throw new NotSupportedException("Operation is not supported by WMF.");
	}

	@Override
	public void setPath(IntPoint point)
	{
		throw new NotSupportedException("Operation is not supported by WMF.");
	}

	@Override
	public int getFlags()
	{
		throw new NotSupportedException("Operation is not supported by WMF.");
	}

	@Override
	public void setFlags(int value)
	{
		throw new NotSupportedException("Operation is not supported by WMF.");
	}

	@Override
	public int getIndex()
	{
		throw new NotSupportedException("Operation is not supported by WMF.");
	}

	@Override
	public void setIndex(int value)
	{
		throw new NotSupportedException("Operation is not supported by WMF.");
	}

	@Override
	public int getLimit()
	{
		return 0;
	}

	@Override
	public void setLimit(int value)
	{
	}

	@Override
	public Matrix getTransform2()
	{
		// Exposes the mirrored transform that tracks the recorded translations and scales.
		return Matrix.wrap(this.transform);
	}

	@Override
	public void setTransform2(Matrix matrix)
	{
		throw new NotSupportedException("Operation is not supported by WMF.");
	}

	@Override
	public Graphics2D getGraphics2D()
	{
		return null;
	}

	@Override
	public void drawWithTransform(AbstractImage surface, Matrix matrix)
	{
		throw new NotSupportedException();
	}

	@Override
	public Shape getClip2()
	{
		throw new NotImplementedException();
	}

	/**
	 * Order matters: the pen record comes first, then a push, the arc record and the pop that
	 * restores the depth.
	 */
	private void drawArcRecord(PenRecord pen, int x, int y, int width, int height, int startAngle, int sweepAngle)
	{
		this.recorder.appendRecord(pen);
		this.pushState();
		Rectangle bounds = new Rectangle(x, y, width, height);
		// The endpoints are computed from the int-cast bounds and angles that drawArc passed in.
		Point[] endpoints = this.arcEndpoints(x, y, width, height, startAngle, sweepAngle);
		this.recorder.appendRecord(new WmfArcRecord(bounds, endpoints[0], endpoints[1]));
		this.popState();
	}

	private void drawEllipseRecord(PenRecord pen, int x, int y, int width, int height)
	{
		this.recorder.appendRecord(pen);
		this.pushState();
		this.recorder.appendRecord(new EllipseRecord(new Rectangle(x, y, width, height)));
		this.popState();
	}

	private void drawEllipseInState(BrushRecord brush, int x, int y, int width, int height)
	{
		this.recorder.appendRecord(brush);
		this.pushState();
		this.setPenColor(brush.getColor());
		this.drawEllipseRecord(brush.toPen(), x, y, width, height);
		this.resetPenColor();
		this.popState();
		this.flushPenColor();
	}

	/**
	 * Flattens a deep clone with tolerance 25.0 so the caller's path is not modified; when flatten
	 * returns false nothing is recorded, not even the pen record.
	 */
	private void drawCurveRecord(PenRecord pen, GraphicsPath path)
	{
		GraphicsPath flattened;
		if ((flattened = (GraphicsPath) path.deepClone()).getPath().flatten(null, 25.0F))
		{
			this.recorder.appendRecord(pen);
			this.pushState();
			FloatPoint[] pathPoints = flattened.getPoints();
			Point[] points = new Point[pathPoints.length];

			for (int index = 0; index < pathPoints.length; ++index)
			{
				// Flattened float points are truncated to ints for the polyline record.
				points[index] = new Point((int) pathPoints[index].getX(), (int) pathPoints[index].getY());
			}

			this.recorder.appendRecord(new PolylineRecord(points));
			this.popState();
		}
	}

	/**
	 * Fill sequence shared by the other fill helpers: brush record, push, text color set to the
	 * brush color, outline with a pen derived from the brush, reset to white, pop, then
	 * flushPenColor.
	 */
	private void drawCurveInState(BrushRecord brush, GraphicsPath path)
	{
		GraphicsPath closedPath;
		(closedPath = (GraphicsPath) path.deepClone()).closeFigure();
		this.recorder.appendRecord(brush);
		this.pushState();
		this.setPenColor(brush.getColor());
		this.drawCurveRecord(brush.toPen(), path);
		this.resetPenColor();
		this.popState();
		this.flushPenColor();
	}

	/**
	 * Same record order as drawArcRecord, but the pie record takes its endpoints from the
	 * untruncated float arguments.
	 */
	private void drawPieRecord(PenRecord pen, float x, float y, float width, float height, float startAngle, float sweepAngle)
	{
		this.recorder.appendRecord(pen);
		this.pushState();
		Rectangle bounds = new Rectangle((int) x, (int) y, (int) width, (int) height);
		Point[] endpoints = this.arcEndpoints(x, y, width, height, startAngle, sweepAngle);
		this.recorder.appendRecord(new WmfPieRecord(bounds, endpoints[0], endpoints[1]));
		this.popState();
	}

	/**
	 * Fill sequence for a pie; the outline pen is derived from the brush.
	 */
	private void drawPieInState(BrushRecord brush, float x, float y, float width, float height, float startAngle, float sweepAngle)
	{
		this.recorder.appendRecord(brush);
		this.pushState();
		this.setPenColor(brush.getColor());
		this.drawPieRecord(brush.toPen(), x, y, width, height, startAngle, sweepAngle);
		this.resetPenColor();
		this.popState();
		this.flushPenColor();
	}

	/**
	 * Records one polygon between a pen record and a push and pop pair.
	 */
	private void drawPolygonRecord(PenRecord pen, Point[] points)
	{
		this.recorder.appendRecord(pen);
		this.pushState();
		this.recorder.appendRecord(new PolygonRecord(points));
		this.popState();
	}

	/**
	 * Fill sequence for a polygon; the outline pen is derived from the brush.
	 */
	private void drawPolygonInState(BrushRecord brush, Point[] points)
	{
		this.recorder.appendRecord(brush);
		this.pushState();
		this.setPenColor(brush.getColor());
		this.drawPolygonRecord(brush.toPen(), points);
		this.resetPenColor();
		this.popState();
		this.flushPenColor();
	}

	private void drawPolylineRecord(PenRecord pen, Point[] points)
	{
		// A line needs a start and an end, so a single point or an empty array throws.
		if (points.length < 2)
		{
			throw new ArgumentException("Need more points");
		}
		else
		{
			this.recorder.appendRecord(pen);
			this.pushState();
			// The first point goes into a SetWindowOrgRecord and each later point into a
			// SetOriginRecord, so three points give one of the first and two of the second.
			this.recorder.appendRecord(new SetWindowOrgRecord(points[0].x, points[0].y));

			for (int index = 1; index < points.length; ++index)
			{
				this.recorder.appendRecord(new SetOriginRecord(points[index].x, points[index].y));
			}

			this.popState();
		}
	}

	/**
	 * An empty array still records the pen and the push and pop pair, with no rectangle records
	 * between them.
	 */
	private void drawRectsRecord(PenRecord pen, Rectangle[] rects)
	{
		this.recorder.appendRecord(pen);
		this.pushState();

		for (int index = 0; index < rects.length; ++index)
		{
			this.recorder.appendRecord(new RectangleRecord(rects[index]));
		}

		this.popState();
	}

	/**
	 * Fill sequence for rectangles; one brush record covers the whole array.
	 */
	private void drawRectsInState(BrushRecord brush, Rectangle[] rects)
	{
		this.recorder.appendRecord(brush);
		this.pushState();
		this.setPenColor(brush.getColor());
		this.drawRectsRecord(brush.toPen(), rects);
		this.resetPenColor();
		this.popState();
		this.flushPenColor();
	}

	private Rectangle[] toRectangles(IntRectangle[] rects)
	{
		Rectangle[] result = new Rectangle[rects.length];

		for (int index = 0; index < rects.length; ++index)
		{
			// Each IntRectangle is converted by its own static helper.
			result[index] = IntRectangle.toRectangle(rects[index]);
		}

		return result;
	}

	private Rectangle[] toRectanglesF(FloatRectangle[] rects)
	{
		Rectangle[] result = new Rectangle[rects.length];

		for (int index = 0; index < rects.length; ++index)
		{
			// Each float field is truncated toward zero, so (1.9, 2.9, 3.9, 4.9) becomes (1, 2, 3,
			// 4).
			result[index] = new Rectangle((int) rects[index].getX(), (int) rects[index].getY(), (int) rects[index].getWidth(), (int) rects[index].getHeight());
		}

		return result;
	}

	/**
	 * Places both endpoints on a circle around the box center with radius equal to the smaller
	 * half side, ordering them so the first is the end for a positive sweep; a 100x100 box at the
	 * origin with start 0 and sweep 90 gives (50,100) then (100,50), and with sweep -90 gives
	 * (100,50) then (50,0).
	 */
	private Point[] arcEndpoints(float x, float y, float width, float height, float startAngle, float sweepAngle)
	{
		Point[] endpoints = new Point[2];
		float centerX = x + width / 2.0F;
		double centerY = (double) (y + height / 2.0F);
		double radius = (double) Math.min(width / 2.0F, height / 2.0F);
		float firstAngle;
		float secondAngle;
		if (sweepAngle < 0.0F)
		{
			firstAngle = startAngle;
			secondAngle = startAngle + sweepAngle;
		}
		else
		{
			firstAngle = startAngle + sweepAngle;
			secondAngle = startAngle;
		}

		Point first = new Point((int) ((double) centerX + radius * Math.cos((double) firstAngle * Math.PI / 180.0D)), (int) (centerY + radius * Math.sin((double) firstAngle * Math.PI / 180.0D)));
		Point second = new Point((int) ((double) centerX + radius * Math.cos((double) secondAngle * Math.PI / 180.0D)), (int) (centerY + radius * Math.sin((double) secondAngle * Math.PI / 180.0D)));
		endpoints[0] = first;
		endpoints[1] = second;
		return endpoints;
	}

	private Point[] toPoints(FloatPoint[] points)
	{
		Point[] result = new Point[points.length];

		for (int index = 0; index < points.length; ++index)
		{
			// Casting truncates toward zero, so -1.5 becomes -1 and 1.5 becomes 1.
			result[index] = new Point((int) points[index].getX(), (int) points[index].getY());
		}

		return result;
	}

	private void pushState()
	{
		// Writes the depth before incrementing it, so the first push writes 0 and leaves
		// stateDepth at 1.
		this.recorder.appendRecord(new SetObjectRecord(this.stateDepth++));
	}

	private void popState()
	{
		// Decrements before writing, so a pop right after a push writes the same index that push
		// wrote.
		this.recorder.appendRecord(new SelectObjectRecord(--this.stateDepth));
	}

	private void setPenColor(java.awt.Color color)
	{
		// A null color records nothing and leaves penColor unchanged.
		if (color != null)
		{
			this.recorder.appendRecord(new SetTextAlignRecord((short) 2));
			this.recorder.appendRecord(new SetTextColorRecord(color));
			this.penColor = color;
		}
	}

	private void resetPenColor()
	{
		// Always writes the alignment value 1 and returns penColor to white, whatever was set
		// before.
		this.recorder.appendRecord(new SetTextAlignRecord((short) 1));
		this.penColor = Color.WHITE;
	}

	private void flushPenColor()
	{
		// Every fill helper calls resetPenColor first, so this brush is always white; the push has
		// no matching pop, so each fill leaves stateDepth one higher.
		this.recorder.appendRecord(new BrushRecord(new com.aspose.email.internal.wmfobject.Pen(this.penColor)));
		this.pushState();
	}

	private ArgbColor resolveSource(PaintBase brush)
	{
		// Solid brushes give their color and linear brushes their start color; any other brush
		// gets the preset default.
		ArgbColor color = ArgbColor.getPresetColorA();
		if (brush instanceof SolidBrush)
		{
			color = ((SolidBrush) brush).getBrushData();
		}
		else if (brush instanceof LinearBrush)
		{
			color = ((LinearBrush) brush).getStartColor();
		}

		return color;
	}

	/**
	 * Removes cut from every region by splitting each overlapping region into the up to eight
	 * rectangles around the overlap; region (0,0,30,30) minus (10,10,10,10) yields eight 10x10
	 * pieces around the hole.
	 */
	private List subtractRegion(IntRectangle cut, List regions)
	{
		List result = new List();
		Iterator iterator = regions.iterator();

		while (true)
		{
			while (iterator.hasNext())
			{
				IntRectangle region = (IntRectangle) iterator.next();

				IntRectangle overlap;
				(overlap = region.copy()).intersectWith(cut);
				if (!overlap.isEmpty())
				{
					// split the region into the up to eight pieces around the overlap
					IntRectangle[] pieces;
					(pieces = new IntRectangle[8])[0] = new IntRectangle(region.getLeft(), region.getTop(), overlap.getLeft() - region.getLeft(), overlap.getTop() - region.getTop());
					pieces[1] = new IntRectangle(overlap.getLeft(), region.getTop(), overlap.getWidth(), overlap.getTop() - region.getTop());
					pieces[2] = new IntRectangle(overlap.getRight(), region.getTop(), region.getRight() - overlap.getRight(), overlap.getTop() - region.getTop());
					pieces[3] = new IntRectangle(region.getLeft(), overlap.getTop(), overlap.getLeft() - region.getLeft(), overlap.getHeight());
					pieces[4] = new IntRectangle(overlap.getRight(), overlap.getTop(), region.getRight() - overlap.getRight(), overlap.getHeight());
					pieces[5] = new IntRectangle(region.getLeft(), overlap.getBottom(), overlap.getLeft() - region.getLeft(), region.getBottom() - overlap.getBottom());
					pieces[6] = new IntRectangle(overlap.getLeft(), overlap.getBottom(), overlap.getWidth(), region.getBottom() - overlap.getBottom());
					pieces[7] = new IntRectangle(overlap.getRight(), overlap.getBottom(), region.getRight() - overlap.getRight(), region.getBottom() - overlap.getBottom());

					for (int index = 0; index < 8; ++index)
					{
						// Pieces with no width or height are dropped; a cut flush with the
						// region's left edge makes the three left pieces zero wide.
						if (pieces[index].getWidth() > 0 && pieces[index].getHeight() > 0)
						{
							addRegion(result, pieces[index]);
						}
					}
				}
				else
				{
					// Regions that do not touch cut are kept whole.
					addRegion(result, region);
				}
			}

			return result;
		}
	}

	private static void addRegion(List regions, IntRectangle region)
	{
		// A rectangle is added only if it intersects none already in the list, so the first
		// rectangle always enters an empty list.
		boolean found = false;

		Iterator iterator = regions.iterator();
		while (iterator.hasNext())
		{
			IntRectangle existing = (IntRectangle) iterator.next();
			if (existing.intersects(region))
			{
				found = true;
				break;
			}
		}

		if (!found)
		{
			regions.addItem(region);
		}

	}
}
