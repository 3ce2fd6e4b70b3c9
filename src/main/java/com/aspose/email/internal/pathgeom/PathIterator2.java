package com.aspose.email.internal.pathgeom;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Represents a graphics path as a list of path commands.
 */
public class PathIterator2 {
	private LinkedList<PathCommand> items = new LinkedList<PathCommand>();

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

	public Iterator iterator()
	{
		return items.iterator();
	}

	public Iterator descendingIterator()
	{
		return items.descendingIterator();
	}

	/**
	 * Reverse path order, without modifying source path
	 */
	public PathIterator2 reverse()
	{
		// Walks forward, tracking the current point. Each segment is rebuilt to end where it
		// started and is prepended, with cubic control points swapped. For example, move(0,0)
		// line(1,0) line(1,1) becomes move(1,1) line(1,0) line(0,0). Close items are dropped.
		PathIterator2 reverse = new PathIterator2();
		float x = 0;
		float y = 0;
		for (PathCommand item : items)
		{
			float[] values = item.getValues();
			switch (item.getType())
			{
			case 2:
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
				reverse.addFirst(PathCommand.cubicTo(values[2], values[3], values[0], values[1], x, y));
				x = values[4];
				y = values[5];
				break;
			case 10:
				break;
			default:
				break;
			}

		}

		// The last point reached becomes the new start. An empty path yields moveTo(0,0) alone.
		reverse.addFirst(PathCommand.moveTo(x, y));

		return reverse;
	}

}
