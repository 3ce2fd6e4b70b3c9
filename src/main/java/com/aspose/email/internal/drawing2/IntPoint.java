/*
 * Mutable 2D point with int coordinates, kept in a java.awt Point. Copies are made by building a
 * new point and filling it through copyTo, so they never share the backing Point. Equality
 * compares both coordinates. The static helpers only delegate to FloatPoint's truncating or
 * rounding conversions.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Struct;

import java.awt.Point;

public class IntPoint extends Struct
{
	private Point point = new Point(0, 0);

	public IntPoint()
	{
	}

	public IntPoint(int x, int y)
	{
		this.point = new Point(x, y);
	}

	public int getX()
	{
		return point.x;
	}

	public void setX(int value)
	{
		point.x = value;
	}

	public int getY()
	{
		return point.y;
	}

	public void setY(int value)
	{
		point.y = value;
	}

	public static IntPoint empty = new IntPoint();

	@Override
	public int hashCode()
	{
		// Swapped coordinates collide: (3, 5) and (5, 3) both hash to 6, and any point with x == y
		// hashes to 0.
		return getX() ^ getY();
	}

	@Override
	public String toString()
	{
		return StringFormatter.format("{{X={0},Y={1}}}", new Object[] { IntFormatter.format(getX(), KeyComparerProvider.getFormatProvider()), IntFormatter.format(getY(), KeyComparerProvider.getFormatProvider()) });
	}

	public void copyTo(IntPoint target)
	{
		target.setX(getX());
		target.setY(getY());
	}

	//
	// Copy to new instance:
	//

	public IntPoint copy()
	{
		// The default constructor gives the copy its own Point, so later edits to either point do
		// not affect the other.
		IntPoint copy = new IntPoint();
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

	private boolean equalsPoint(IntPoint obj)
	{
		if (obj.getX() == getX() && obj.getY() == getY())
		{
			return true;
		}

		return false;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Active only with -ea. Otherwise a null argument falls through to the check below and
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

		if (!(obj instanceof IntPoint))
		{
			return false;
		}

		return equalsPoint((IntPoint)obj);
	}

	public static IntPoint toIntPoint(FloatPoint point)
	{
		// Truncates toward zero, so (2.9, -2.9) becomes (2, -2).
		return point.toIntPoint();
	}

	public static IntPoint toRoundedPoint(FloatPoint point)
	{
		// Rounds halves upward, so (2.5, -2.5) becomes (3, -2).
		return point.toRoundedPoint();
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		// Throws ClassCastException unless target is an IntPoint.
		copyTo((IntPoint)target);
	}

}
