/*
 * Holds a character range, start inclusive to end exclusive, and its measured width.
 */
package com.aspose.email.internal.layout;

public class LineSegment {
	public int start;
	public int end;
	public float width;

	public LineSegment(int start, int end, float width)
    {
        this.start = start;
        this.end = end;
        this.width = width;
    }
}
