/*
 * Mutable 2D point with float coordinates, kept in a java.awt Point2D.Float that the getters and
 * setters read and write directly. copy, clone and Clone each build a fresh point and fill it
 * through copyTo, so results never share the backing object. equals compares both coordinates
 * exactly. Conversions to IntPoint either truncate or round, and fromIntPoint widens back. Loading
 * the class registers a PointFactory with TypeCast.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.FloatHelper;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

import java.awt.geom.Point2D;

public class FloatPoint extends Struct
{
	private Point2D.Float point = new Point2D.Float(0, 0);

	public FloatPoint()
	{
	}

	public FloatPoint(float x, float y)
	{
		this.point = new Point2D.Float(x, y);
	}

	public float getX()
	{
		return point.x;
	}

	public void setX(float value)
	{
		point.x = value;
	}

	public float getY()
	{
		return point.y;
	}

	public void setY(float value)
	{
		point.y = value;
	}

	public static FloatPoint empty = new FloatPoint();

	@Override
	public int hashCode()
	{
		// Each coordinate is truncated to int before the XOR, so (1.7, 2.2) gives 1 ^ 2 = 3.
		// Points that are equal under exact float comparison always hash alike.
		return (int)getX() ^ (int)getY();
	}

	@Override
	public String toString()
	{
		return StringFormatter.format("{{X={0}, Y={1}}}", new Object[] { FloatHelper.formatFloat(getX(), KeyComparerProvider.getFloatFormatProvider()), FloatHelper.formatFloat(getY(), KeyComparerProvider.getFloatFormatProvider()) });
	}

	/**
	 * Writes into an existing target, so the target keeps its own backing object and ends up
	 * holding the same values.
	 */
	public void copyTo(FloatPoint target)
	{
		target.setX(getX());
		target.setY(getY());
	}

	//
	// Copy to new instance:
	//

	public FloatPoint copy()
	{
		FloatPoint copy = new FloatPoint();
		copyTo(copy);
		return copy;
	}

	//
	// Clone object
	//

	@Override
	public Object clone()
	{
		return copy();
	}

	// 
	// Equality:
	//

	private boolean equalsPoint(FloatPoint obj)
	{
		// Exact float == is used, so 0.0 matches -0.0, and a NaN coordinate never matches, even
		// against the same values.
		if (obj.getX() == getX() && obj.getY() == getY())
		{
			return true;
		}

		return false;
	}

	@Override
	public boolean equals(Object obj)
	{
		// The assert only runs with -ea. Without it, a null argument reaches the check below and
		// returns false.
		assert obj != null;

		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}

		if (!(obj instanceof FloatPoint))
		{
			return false;
		}

		return equalsPoint((FloatPoint)obj);
	}

	public IntPoint toIntPoint()
	{
		// The casts truncate toward zero, so (-1.7, 2.9) becomes (-1, 2).
		return new IntPoint((int)getX(), (int)getY());
	}

	public IntPoint toRoundedPoint()
	{
		// Math.round rounds halves upward, so (-1.5, 2.5) becomes (-1, 3).
		return new IntPoint(Math.round(getX()), Math.round(getY()));
	}

	public static FloatPoint fromIntPoint(IntPoint point)
	{
		return new FloatPoint(point.getX(), point.getY());
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		// Throws ClassCastException unless target is a FloatPoint.
		copyTo((FloatPoint)target);
	}

	static
	{
		TypeCast.registerFactory(FloatPoint.class, new PointFactory());
	}
}
