package com.aspose.email.internal.layout;

import com.aspose.email.internal.drawing2.FontInstance;
import com.aspose.email.internal.drawing2.StringFormat;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Mutable per-layout cursor shared by StringLayout and its breaker; lineStart/lineEnd index into
 * text and lineCount counts lines built so far.
 */
public class LineState {
	public String text;
	public FontInstance font;
	public StringFormat options;
	public float width;
	public float height;
	public boolean hasTabs;
	public float indent;
	public float[] tabStops;
	public String lineBreak;
	public int lineStart;
	public int lineEnd;
	
	Queue segments = new LinkedList();
	String lineText;
	public int lineCount; // the line number
	
	public void addSegment(int start, int end, float width) {
		// Empty or inverted ranges are dropped, so every queued segment covers at least one
		// character.
		if (start < end) segments.add(new LineSegment(start, end, width));
	}
	
	void clear() {
		segments.clear();
	}
}
