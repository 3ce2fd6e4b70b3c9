package com.aspose.email.internal.pathgeom;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Element of Outline Path.
 * Type codes: 2 move, 4 line, 6 quad, 8 cubic, 10 close.
 */
public class PathCommand {

	/**
	 * One of 2, 4, 6, 8, 10. The constructor rejects anything else, so the switch defaults below
	 * are never reached for a built item.
	 */
	private int type;
	/**
	 * Coordinates as x,y pairs in order. The end point is the last pair, and close holds none.
	 */
	private float[] values;

	/**
	 * Create MoveTo item
	 */
	public static PathCommand moveTo(float x, float y)
	{
		return new PathCommand(2, new float[] { x, y });
	}

	/**
	 * Create LineTo item
	 */
	public static PathCommand lineTo(float x, float y)
	{
		return new PathCommand(4, new float[] { x, y });
	}

	/**
	 * Create QuadTo item
	 */
	public static PathCommand quadTo(float x1, float y1, float x2, float y2)
	{
		return new PathCommand(6, new float[] { x1, y1, x2, y2 });
	}

	/**
	 * Create CubicTo item
	 */
	public static PathCommand cubicTo(float x1, float y1, float x2, float y2, float x3, float y3)
	{
		return new PathCommand(8, new float[] { x1, y1, x2, y2, x3, y3 });
	}

	/**
	 * Same as {@link #cubicTo}.
	 */
	public static PathCommand curveTo(float x1, float y1, float x2, float y2, float x3, float y3)
	{
		return cubicTo(x1, y1, x2, y2, x3, y3);
	}

	/**
	 * Create a LineTo item from one point.
	 */
	public static PathCommand create(float x, float y)
	{
		return lineTo(x, y);
	}

	/**
	 * Create a QuadTo item from a control point and an end point.
	 */
	public static PathCommand create(float x1, float y1, float x2, float y2)
	{
		return quadTo(x1, y1, x2, y2);
	}

	/**
	 * Create a CubicTo item from two control points and an end point.
	 */
	public static PathCommand create(float x1, float y1, float x2, float y2, float x3, float y3)
	{
		return cubicTo(x1, y1, x2, y2, x3, y3);
	}

	/**
	 * Create Close item
	 */
	public static PathCommand close()
	{
		return new PathCommand(10, new float[] {});
	}

	private PathCommand(int type, float[] values)
	{
		if (type != 2 && type != 4 && type != 6
				&& type != 8 && type != 10)
			throw new IllegalArgumentException("Illegal type " + type + " for PathItem");
		this.type = type;
		this.values = values;
	}

	/**
	 * Get the item type (2 move, 4 line, 6 quad, 8 cubic, 10 close).
	 */
	public int getType()
	{
		return type;
	}

	public float[] getValues()
	{
		// Returns the backing array, so writes to it change this command.
		return values;
	}

	public float[] getCoords()
	{
		return values;
	}

	/**
	 * Same as {@link #getEnd()}.
	 */
	public FloatPoint getPoint()
	{
		return getEnd();
	}

	public void setStart(FloatPoint point)
	{
		values[0] = point.getX();
		values[1] = point.getY();
	}

	/**
	 * Writes only the last pair. Control points keep their values, and close ignores the call.
	 */
	public void setEnd(FloatPoint point)
	{
		switch (type)
		{
		case 2:
			values[0] = point.getX();
			values[1] = point.getY();
			break;
		case 4:
			values[0] = point.getX();
			values[1] = point.getY();
			break;
		case 6:
			values[2] = point.getX();
			values[3] = point.getY();
			break;
		case 8:
			values[4] = point.getX();
			values[5] = point.getY();
			break;
		case 10:
			break;
		default:
			throw new IllegalArgumentException("Illegal type " + type + " for PathItem ");
		}
	}

	/**
	 * @return ending point of primitive or null for a close item
	 */
	public FloatPoint getEnd()
	{
		// Builds a new FloatPoint on each call, so changing it leaves the command untouched.
		switch (type)
		{
		case 2:
			return new FloatPoint(values[0], values[1]);
		case 4:
			return new FloatPoint(values[0], values[1]);
		case 6:
			return new FloatPoint(values[2], values[3]);
		case 8:
			return new FloatPoint(values[4], values[5]);
		case 10:
			return null;
		default:
			throw new IllegalArgumentException("Illegal type " + type + " for PathItem ");
		}
	}

	/**
	 * Replays this command on the listener with the stored values in their original order.
	 */
	public void accept(PathListener listener)
	{
		switch (type)
		{
		case 2:
			listener.moveTo(values[0], values[1]);
			break;
		case 4:
			listener.lineTo(values[0], values[1]);
			break;
		case 6:
			listener.quadTo(values[0], values[1], values[2], values[3]);
			break;
		case 8:
			listener.cubicTo(values[0], values[1], values[2], values[3], values[4], values[5]);
			break;
		case 10:
			listener.close();
			break;
		default:
			break;
		}

	}

}
