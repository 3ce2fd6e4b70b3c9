/*
 * Builds a pen outline by stroking with java.awt.BasicStroke, then reshaping the result with Area
 * operations. createStrokedShape maps the path into the nib's space through the inverse of the pen
 * transform, strokes it there, and maps the outline back, so a scale or shear deforms the nib
 * rather than the path. In that space, inset alignment strokes closed figures at double width and
 * clips them to their interior, while open figures keep the plain width. Triangle and anchor caps
 * are added as separate shapes at both ends of each open figure. All settings are fixed at
 * construction, and the dash array and transforms passed in are copied.
 */
package com.aspose.email.internal.strokes;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;

import com.aspose.email.internal.drawing2.Graphics;

/**
 * A pen stroke with the GDI+ features java.awt.BasicStroke lacks: inset alignment, triangle caps
 * and anchor caps, caps on dash ends, and a pen transform that shapes the nib.
 * <p>
 * Line caps use the GDI+ values: 0 flat, 1 square, 2 round, 3 triangle, 0x10 no anchor,
 * 0x11 square anchor, 0x12 round anchor, 0x13 diamond anchor, 0x14 arrow anchor. The join is a
 * java.awt.BasicStroke join. Pen alignment 1 draws the line inside closed figures; every other
 * alignment centres it.
 */
public final class ExtendedStroke implements Stroke
{
	/**
	 * Pen width; the constructor rejects negative values, but zero still reaches BasicStroke.
	 */
	private final float width;
	/**
	 * Only value 1 changes anything, and only while width exceeds 1.
	 */
	private final int alignment;
	/**
	 * One cap code applied to both ends of every open figure: BasicStroke gets the mapped cap, and
	 * codes 3 and 0x11 to 0x14 also get extra end shapes.
	 */
	private final int cap;
	private final int join;
	private final float miterLimit;
	/**
	 * Null unless the pattern has at least two entries; held as a private copy.
	 */
	private final float[] dashArray;
	private final float dashPhase;
	/**
	 * With a dash pattern, any nonzero value rounds every dash end and overrides the BasicStroke
	 * cap.
	 */
	private final int dashCap;
	/**
	 * Shapes the nib: its inverse is applied before stroking and the transform itself after.
	 */
	private final AffineTransform penTransform;
	/**
	 * Only returned by getInverseTransform; stroking derives its own inverse from penTransform.
	 */
	private final AffineTransform inverseTransform;
	private final int widthMode;

	public ExtendedStroke(float width, int penAlignMode, int startLineCap, int lineJoin, float miterLimit, float[] dashArray,
			float dashPhase, int dashCap, AffineTransform brushTransform, AffineTransform inverseTransform, int widthMode,
			Graphics g)
	{
		// Zero passes this check, so a zero-width pen is still built.
		if (width < 0)
			throw new IllegalArgumentException("negative width");
		this.width = width;
		this.alignment = penAlignMode;
		this.cap = startLineCap;
		this.join = lineJoin;
		// BasicStroke throws for a miter limit below 1 with mitred joins, so a value such as 0.5
		// becomes 1.
		this.miterLimit = Math.max(1f, miterLimit);
		// An empty or one-entry pattern is dropped, so such a pen draws a solid line.
		this.dashArray = dashArray != null && dashArray.length >= 2 ? dashArray.clone() : null;
		this.dashPhase = dashPhase;
		this.dashCap = dashCap;
		this.penTransform = brushTransform == null ? null : new AffineTransform(brushTransform);
		this.inverseTransform = inverseTransform == null ? null : new AffineTransform(inverseTransform);
		this.widthMode = widthMode;
	}

	public ExtendedStroke(float width, int penAlignMode, int startLineCap, int lineJoin, float miterLimit, float[] dashArray,
			float dashPhase, AffineTransform brushTransform, AffineTransform inverseTransform, int widthMode)
	{
		// Defaults dashCap to 0, so dashes keep the line cap, and passes no Graphics.
		this(width, penAlignMode, startLineCap, lineJoin, miterLimit, dashArray, dashPhase, 0, brushTransform, inverseTransform,
				widthMode, null);
	}

	public float getWidth()
	{
		return width;
	}

	public int getAlignment()
	{
		return alignment;
	}

	public int getWidthMode()
	{
		return widthMode;
	}

	public AffineTransform getInverseTransform()
	{
		// Returns a copy, so changing the result leaves this stroke unchanged.
		return inverseTransform == null ? null : new AffineTransform(inverseTransform);
	}

	@Override
	public Shape createStrokedShape(Shape shape)
	{
		AffineTransform t = penTransform;
		AffineTransform inverse = null;
		// A null or identity transform skips both mappings, so the outline comes straight from
		// strokeInPenSpace.
		if (t != null && !t.isIdentity())
		{
			try
			{
				inverse = t.createInverse();
			}
			catch (NoninvertibleTransformException e)
			{
				// A non-invertible transform, such as a zero scale, falls back to stroking without
				// any pen transform.
				t = null;
			}
		}
		else
			t = null;
		Shape source = inverse != null ? inverse.createTransformedShape(shape) : shape;
		Shape result = strokeInPenSpace(source);
		// Maps the outline out of pen space, so a transform scaling x by 2 turns a round nib into
		// an ellipse twice as wide.
		return t != null ? t.createTransformedShape(result) : result;
	}

	private Shape strokeInPenSpace(Shape shape)
	{
		int javaCap = javaCap(cap);
		if (dashArray != null && dashCap != 0)
			javaCap = BasicStroke.CAP_ROUND;
		// Pens of width 1 or less always stay centred, even with inset alignment.
		boolean inset = alignment == 1 && width > 1f;
		// A double-width stroke clipped to the figure's interior leaves a band of the full width
		// inside the edge: width 4 gives 8, which spans 4 on each side, and the inner 4 remain.
		float w = inset ? width * 2f : width;
		BasicStroke basic = dashArray != null ? new BasicStroke(w, javaCap, join, miterLimit, dashArray, dashPhase)
				: new BasicStroke(w, javaCap, join, miterLimit);
		Shape stroked = basic.createStrokedShape(shape);
		Area area = null;
		if (inset)
		{
			area = new Area(stroked);
			Area inside = new Area(closedPart(shape));
			BasicStroke openStroke = dashArray != null ? new BasicStroke(width, javaCap, join, miterLimit, dashArray, dashPhase)
					: new BasicStroke(width, javaCap, join, miterLimit);
			// Open figures cannot be inset, so they are stroked again at the plain width and added
			// back.
			Area open = new Area(openStroke.createStrokedShape(openPart(shape)));
			area.intersect(inside);
			area.add(open);
		}
		// The BasicStroke cap was butt, square or round, so triangle and anchor heads are united
		// with the outline here.
		if (needsEndShapes())
		{
			if (area == null)
				area = new Area(stroked);
			addEndShapes(area, shape);
		}
		return area != null ? area : stroked;
	}

	/**
	 * Flat, triangle, no-anchor and the diamond and arrow anchors start from a butt end; the
	 * square and round anchors reuse the matching BasicStroke cap under their larger shape.
	 */
	private static int javaCap(int gdiCap)
	{
		switch (gdiCap)
		{
			case 1:
			case 0x11:
				return BasicStroke.CAP_SQUARE;
			case 2:
			case 0x12:
				return BasicStroke.CAP_ROUND;
			default:
				return BasicStroke.CAP_BUTT;
		}
	}

	private boolean needsEndShapes()
	{
		// 0x10 (no anchor) is excluded, so it stays a flat end.
		return cap == 3 || (cap >= 0x11 && cap <= 0x14);
	}

	/**
	 * Adds the triangle or anchor shapes at both ends of every open figure.
	 */
	private void addEndShapes(Area area, Shape shape)
	{
		// Flattening turns curves into lines, so only move, line and close segments arrive; the
		// tolerance is width/8 but at least 0.1, so width 4 gives 0.5.
		PathIterator it = shape.getPathIterator(null, Math.max(0.1, width / 8.0));
		float[] c = new float[6];
		Point2D start = null;
		Point2D second = null;
		Point2D last = null;
		Point2D beforeLast = null;
		boolean closed = false;
		while (true)
		{
			// Treating the end of the path as a move-to lets the same branch finish the last
			// figure.
			int type = it.isDone() ? PathIterator.SEG_MOVETO : it.currentSegment(c);
			if (type == PathIterator.SEG_MOVETO || it.isDone())
			{
				// Closed figures get no end shapes, and a figure that is only a move-to gets none
				// because it has no second point.
				if (start != null && last != null && !closed)
				{
					if (second != null)
						area.add(new Area(endShape(start, second)));
					if (beforeLast != null)
						area.add(new Area(endShape(last, beforeLast)));
				}
				if (it.isDone())
					break;
				start = new Point2D.Float(c[0], c[1]);
				second = null;
				last = start;
				beforeLast = null;
				closed = false;
			}
			else if (type == PathIterator.SEG_LINETO)
			{
				Point2D p = new Point2D.Float(c[0], c[1]);
				// Repeated points are skipped so each end has a neighbour at a nonzero distance to
				// take its direction from.
				if (!p.equals(last))
				{
					if (second == null)
						second = p;
					beforeLast = last;
					last = p;
				}
			}
			else if (type == PathIterator.SEG_CLOSE)
				closed = true;
			it.next();
		}
	}

	/**
	 * The cap shape at an end point, pointing away from the neighbouring point.
	 */
	private Shape endShape(Point2D end, Point2D neighbour)
	{
		// The direction runs from the neighbour to the end, so every head points outward.
		double dx = end.getX() - neighbour.getX();
		double dy = end.getY() - neighbour.getY();
		double length = Math.hypot(dx, dy);
		// Coincident points have no direction, so they produce an empty shape.
		if (length == 0)
			return new GeneralPath();
		double ux = dx / length;
		double uy = dy / length;
		// Half the width, but at least 0.5 so thin pens still show heads; width 4 gives h = 2, a
		// triangle tip 2 past the end, and anchors 8 across.
		double h = Math.max(width, 1f) / 2.0;
		GeneralPath p = new GeneralPath();
		switch (cap)
		{
			case 3: // triangle: a point one half width beyond the end
				// (-uy, ux) is the unit normal, so the triangle base spans the full width across
				// the end point.
				p.moveTo((float) (end.getX() - uy * h), (float) (end.getY() + ux * h));
				p.lineTo((float) (end.getX() + ux * h), (float) (end.getY() + uy * h));
				p.lineTo((float) (end.getX() + uy * h), (float) (end.getY() - ux * h));
				p.closePath();
				return p;
			case 0x12: // round anchor: a circle twice the pen width
				return new Ellipse2D.Double(end.getX() - 2 * h, end.getY() - 2 * h, 4 * h, 4 * h);
			case 0x13: // diamond anchor
				p.moveTo((float) (end.getX() + ux * 2 * h), (float) (end.getY() + uy * 2 * h));
				p.lineTo((float) (end.getX() - uy * 2 * h), (float) (end.getY() + ux * 2 * h));
				p.lineTo((float) (end.getX() - ux * 2 * h), (float) (end.getY() - uy * 2 * h));
				p.lineTo((float) (end.getX() + uy * 2 * h), (float) (end.getY() - ux * 2 * h));
				p.closePath();
				return p;
			case 0x14: // arrow anchor: an arrow head pointing out of the line
				p.moveTo((float) (end.getX() + ux * 2 * h), (float) (end.getY() + uy * 2 * h));
				p.lineTo((float) (end.getX() - ux * 2 * h - uy * 2 * h), (float) (end.getY() - uy * 2 * h + ux * 2 * h));
				p.lineTo((float) (end.getX() - ux * 2 * h + uy * 2 * h), (float) (end.getY() - uy * 2 * h - ux * 2 * h));
				p.closePath();
				return p;
			default: // square anchor: a square twice the pen width
				// Rotates the square about the end point to the line's direction; its side is 4h,
				// twice the pen width.
				AffineTransform r = AffineTransform.getRotateInstance(ux, uy, end.getX(), end.getY());
				return r.createTransformedShape(new java.awt.geom.Rectangle2D.Double(end.getX() - 2 * h, end.getY() - 2 * h,
						4 * h, 4 * h));
		}
	}

	private static Shape closedPart(Shape shape)
	{
		return part(shape, true);
	}

	private static Shape openPart(Shape shape)
	{
		return part(shape, false);
	}

	/**
	 * The closed (or the open) figures of a shape.
	 */
	private static Shape part(Shape shape, boolean closedFigures)
	{
		// Each figure is appended without joining it to the previous one.
		GeneralPath result = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
		GeneralPath figure = null;
		PathIterator it = shape.getPathIterator(null);
		float[] c = new float[6];
		while (!it.isDone())
		{
			int type = it.currentSegment(c);
			switch (type)
			{
				case PathIterator.SEG_MOVETO:
					// An open figure is only known to be complete when the next move-to starts, so
					// it is emitted here.
					if (figure != null && !closedFigures)
						result.append(figure, false);
					figure = new GeneralPath();
					figure.moveTo(c[0], c[1]);
					break;
				case PathIterator.SEG_LINETO:
					// A segment with no open figure, such as one right after a close, starts a new
					// figure at that segment's first coordinate pair.
					figure = started(figure, c);
					figure.lineTo(c[0], c[1]);
					break;
				case PathIterator.SEG_QUADTO:
					figure = started(figure, c);
					figure.quadTo(c[0], c[1], c[2], c[3]);
					break;
				case PathIterator.SEG_CUBICTO:
					figure = started(figure, c);
					figure.curveTo(c[0], c[1], c[2], c[3], c[4], c[5]);
					break;
				// Handles SEG_CLOSE: the figure is closed and kept only when closed figures are
				// wanted.
				default:
					if (figure != null)
					{
						figure.closePath();
						if (closedFigures)
							result.append(figure, false);
						figure = null;
					}
					break;
			}
			it.next();
		}
		// A trailing figure that was never closed counts as open.
		if (figure != null && !closedFigures)
			result.append(figure, false);
		return result;
	}

	private static GeneralPath started(GeneralPath figure, float[] c)
	{
		// Reuses the figure already being built.
		if (figure != null)
			return figure;
		GeneralPath p = new GeneralPath();
		p.moveTo(c[0], c[1]);
		return p;
	}
}
