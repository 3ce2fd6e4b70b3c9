/*
 * Holds a path as an ordered list of commands whose type codes 2, 4, 6, 8 and 10 stand for move,
 * line, quadratic, cubic and close. It is built empty and appended to, or filled from any
 * java.awt.geom.PathIterator, whose winding rule it keeps. toShape turns it into a Path2D and
 * reverse builds a new list tracing the segments backwards. As a PathIterator it uses a cursor
 * that next() only advances and nothing here resets.
 */
package com.aspose.email.internal.pathgeom;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Represents a graphics path as a list of path commands. It is also a
 * {@link java.awt.geom.PathIterator} over those commands, from the first to the last.
 */
public class PathCommandList implements java.awt.geom.PathIterator {
	private LinkedList<PathCommand> items = new LinkedList<PathCommand>();

	/**
	 * Position of the java.awt.geom.PathIterator view; close items count as one segment.
	 */
	private int cursor;

	private int windingRule = java.awt.geom.PathIterator.WIND_NON_ZERO;

	public PathCommandList()
	{
	}

	/**
	 * Copies the segments of a java.awt.geom.PathIterator into a new command list.
	 */
	public PathCommandList(java.awt.geom.PathIterator source)
	{
		windingRule = source.getWindingRule();
		// Six floats hold the three points of a cubic, the most any PathIterator segment writes.
		float[] c = new float[6];
		while (!source.isDone())
		{
			switch (source.currentSegment(c))
			{
			case SEG_MOVETO:
				addLast(PathCommand.moveTo(c[0], c[1]));
				break;
			case SEG_LINETO:
				addLast(PathCommand.lineTo(c[0], c[1]));
				break;
			case SEG_QUADTO:
				addLast(PathCommand.quadTo(c[0], c[1], c[2], c[3]));
				break;
			case SEG_CUBICTO:
				addLast(PathCommand.cubicTo(c[0], c[1], c[2], c[3], c[4], c[5]));
				break;
			case SEG_CLOSE:
				addLast(PathCommand.close());
				break;
			default:
				break;
			}
			source.next();
		}
	}

	/**
	 * Get number of contained items
	 */
	public int size()
	{
		return items.size();
	}

	/**
	 * Clear all contained items
	 */
	public void clear()
	{
		items.clear();
	}

	public void addFirst(PathCommand pathItem)
	{
		items.addFirst(pathItem);
	}

	public void addLast(PathCommand pathItem)
	{
		items.addLast(pathItem);
	}

	public void addCommand(PathCommand pathItem)
	{
		items.addLast(pathItem);
	}

	public void add(PathCommand pathItem)
	{
		items.addLast(pathItem);
	}

	public PathCommand removeLast()
	{
		return items.removeLast();
	}

	public int getSegmentCount()
	{
		return items.size();
	}

	public Iterator<PathCommand> iterator()
	{
		return items.iterator();
	}

	public Iterator<PathCommand> commandIterator()
	{
		return items.iterator();
	}

	public Iterator<PathCommand> commands()
	{
		return items.iterator();
	}

	public Iterator<PathCommand> descendingIterator()
	{
		return items.descendingIterator();
	}

	/**
	 * The commands of the reversed path (see {@link #reverse()}), which runs from the end back to
	 * the start.
	 */
	public Iterator<PathCommand> reverseIterator()
	{
		return reverse().iterator();
	}

	public Iterator<PathCommand> reversedCommands()
	{
		return reverse().iterator();
	}

	public PathCommandList reversed()
	{
		return reverse();
	}

	/**
	 * The commands as a java.awt shape, leaving this list and its position untouched.
	 */
	public java.awt.geom.Path2D.Float toShape()
	{
		java.awt.geom.Path2D.Float shape = new java.awt.geom.Path2D.Float(windingRule);
		// Path2D needs a moveTo before other segments: a leading line becomes the moveTo, a
		// leading curve starts from (0, 0), and a close with no point yet is dropped.
		boolean started = false;
		for (PathCommand item : items)
		{
			float[] v = item.getValues();
			switch (item.getType())
			{
			case 2:
				shape.moveTo(v[0], v[1]);
				started = true;
				break;
			case 4:
				if (!started)
					shape.moveTo(v[0], v[1]);
				else
					shape.lineTo(v[0], v[1]);
				started = true;
				break;
			case 6:
				if (!started)
					shape.moveTo(0, 0);
				shape.quadTo(v[0], v[1], v[2], v[3]);
				started = true;
				break;
			case 8:
				if (!started)
					shape.moveTo(0, 0);
				shape.curveTo(v[0], v[1], v[2], v[3], v[4], v[5]);
				started = true;
				break;
			case 10:
				if (started)
					shape.closePath();
				break;
			default:
				break;
			}
		}
		return shape;
	}

	@Override
	public int getWindingRule()
	{
		return windingRule;
	}

	@Override
	public boolean isDone()
	{
		return cursor >= items.size();
	}

	@Override
	public void next()
	{
		cursor++;
	}

	@Override
	public int currentSegment(float[] coords)
	{
		// LinkedList.get walks from the nearer end, so each call costs time linear in the
		// position; calling it once isDone() is true throws IndexOutOfBoundsException.
		PathCommand item = items.get(cursor);
		float[] values = item.getValues();
		// Only as many values as the command holds are copied, so coords must be at least that
		// long, six for a cubic.
		System.arraycopy(values, 0, coords, 0, values.length);
		return segmentType(item);
	}

	@Override
	public int currentSegment(double[] coords)
	{
		PathCommand item = items.get(cursor);
		float[] values = item.getValues();
		for (int i = 0; i < values.length; i++)
			coords[i] = values[i];
		return segmentType(item);
	}

	private static int segmentType(PathCommand item)
	{
		switch (item.getType())
		{
		case 2:
			return SEG_MOVETO;
		case 4:
			return SEG_LINETO;
		case 6:
			return SEG_QUADTO;
		case 8:
			return SEG_CUBICTO;
		default:
			// Any type other than 2, 4, 6 and 8, including 10, is reported as a close.
			return SEG_CLOSE;
		}
	}

	/**
	 * Reverse path order, without modifying source path
	 */
	public PathCommandList reverse()
	{
		PathCommandList reverse = new PathCommandList();
		// x, y track the current point; each segment is prepended as its mirror from its end back
		// to the previous point. For moveTo(0,0), lineTo(1,0), lineTo(1,1) the result is
		// moveTo(1,1), lineTo(1,0), lineTo(0,0).
		float x = 0;
		float y = 0;
		for (PathCommand item : items)
		{
			float[] values = item.getValues();
			switch (item.getType())
			{
			case 2:
				// A new subpath prepends a move to where the previous one ended, which then starts
				// that subpath's reversed run, so subpaths come out in reverse order.
				if (reverse.size() > 0)
					reverse.addFirst(PathCommand.moveTo(x, y));
				x = values[0];
				y = values[1];
				break;
			case 4:
				reverse.addFirst(PathCommand.lineTo(x, y));
				x = values[0];
				y = values[1];
				break;
			case 6:
				reverse.addFirst(PathCommand.quadTo(values[0], values[1], x, y));
				x = values[2];
				y = values[3];
				break;
			case 8:
				// Reversing a cubic swaps its two control points; a quadratic keeps its single
				// control point.
				reverse.addFirst(PathCommand.cubicTo(values[2], values[3], values[0], values[1], x, y));
				x = values[4];
				y = values[5];
				break;
			// Close commands are dropped, so a closed subpath comes back open.
			case 10:
				break;
			default:
				break;
			}

		}

		// An empty list yields a single moveTo(0, 0).
		reverse.addFirst(PathCommand.moveTo(x, y));

		return reverse;
	}

}
