package com.aspose.email.internal.geometry;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * The nib of a pen of a given width, possibly shaped by a pen transform: it gives the outline a
 * line segment gets when it is stroked.
 */
public final class StrokeShape
{
	private final float width;
	private final AffineTransform transform;

	private StrokeShape(float width, AffineTransform transform)
	{
		this.width = width;
		this.transform = transform == null || transform.isIdentity() ? null : new AffineTransform(transform);
	}

	public static StrokeShape create(float width, AffineTransform transform)
	{
		return new StrokeShape(width, transform);
	}

	public float getWidth()
	{
		return width;
	}

	/**
	 * The quadrilateral covered by the stroked segment: the two corners at the start (on the left
	 * of the direction, then on the right), then the two at the end (right, then left).
	 */
	public FloatPoint[] outline(Line line)
	{
		FloatPoint start = line.getStart();
		FloatPoint end = line.getEnd();
		double dx = end.getX() - start.getX();
		double dy = end.getY() - start.getY();
		double length = Math.hypot(dx, dy);
		double nx = 0;
		double ny = width / 2.0;
		if (length > 0)
		{
			nx = -dy / length * width / 2.0;
			ny = dx / length * width / 2.0;
		}
		if (transform != null)
		{
			Point2D n = transform.deltaTransform(new Point2D.Double(nx, ny), null);
			nx = n.getX();
			ny = n.getY();
		}
		return new FloatPoint[] {
				new FloatPoint((float) (start.getX() + nx), (float) (start.getY() + ny)),
				new FloatPoint((float) (start.getX() - nx), (float) (start.getY() - ny)),
				new FloatPoint((float) (end.getX() - nx), (float) (end.getY() - ny)),
				new FloatPoint((float) (end.getX() + nx), (float) (end.getY() + ny)) };
	}
}
