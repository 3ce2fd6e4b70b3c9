package com.aspose.email.internal.linebreak;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.layout.LineLayout;
import com.aspose.email.internal.layout.LineState;
import com.aspose.email.internal.layout.StringLayout;

/// <summary>
/// Basic methods and common code shared between breakers
/// </summary>
public abstract class LineWrapper implements LineLayout {
	private StringLayout context;
	protected LineState segment;
	protected float maxWidth = -1;

	protected LineWrapper(StringLayout context, LineState segment) {
		this.context = context;
		this.segment = segment;
		// This is computed once at construction, so a later change to the segment width has no
		// effect.
		this.maxWidth = computeMinWidth(segment);
	}

	/**
	 * Finds the break position and, where possible, moves it back to the start
	 * of the word that would be cut.
	 */
	protected int findWordBreak(LineState segment) {
		// First, attempt to break within the area.
		int remainder, wordEnd = remainder = findBreak(segment);

		// The rest of the text fits.
		if (remainder >= segment.text.length())
			return remainder;

		// When the layout reports it does not fit, the raw break is kept without word adjustment.
		if (context.fitsWithin(true) == false) {
			return remainder;
		}

		// Move back to the start of the word that was cut.
		if (isKeepWords() == false && CharacterUtils.isWhiteSpace(segment.text.charAt(remainder)) == false) {
			// This walks back over non-whitespace characters to the start of the cut word, but
			// never past the line start.
			while (wordEnd > segment.lineStart && isWordBreakChar(segment.text, wordEnd - 1))
				wordEnd--;
		}

		// fallback to character level breaks
		if (wordEnd <= segment.lineStart)
			wordEnd = remainder;

		// move the word break after consuming (the first) whitespace
		if (CharacterUtils.isWhiteSpace(segment.text.charAt(wordEnd)))
			wordEnd++;

		return wordEnd;
	}

	protected abstract int findBreak(LineState segment);

	protected int findCharBreak(LineState segment) {
		float lineWidth = maxWidth;
		return context.fitLength(segment.lineStart, lineWidth);
	}

	protected int findTabBreak(LineState segment) {
		int end;
		if ((end = segment.text.indexOf(segment.lineBreak, segment.lineStart)) == -1)
			end = segment.text.length();
		float lineWidth = maxWidth;

		float sum = 0;
		int tabSegment = 0;

		int tab;
		int pos = segment.lineStart;
		// Only tabs before the line break count; a tab on a later line must not affect this line.
		while ((tab = segment.text.indexOf("\t", pos)) != -1 && tab < end) // tab
																			// within
																			// the
																			// area
		{
			if (tab == pos) // tab right at the current position; jump to the
							// next tab stop
			{
				sum = Math.max(sum, getTabPosition(segment, tabSegment++));
			} else // otherwise measure the text before the tab
			{
				float tsz = context.measureRange(pos, tab);

				// If the text itself does not fit, break inside it.
				if (sum + tsz > lineWidth) {
					// Text before a tab that overflows the line is broken at the character level,
					// measured from the width already used.
					return countFitting(pos, sum, lineWidth);
				}

				// Tab stops only move forward: if the text already passes the stop, the position
				// stays at the end of the text.
				sum = Math.max(sum + tsz, getTabPosition(segment, tabSegment++));

			}

			// A tab stop past the edge ends the line right after the tab, so the tab itself stays
			// on this line.
			if (sum > lineWidth) // if the tab stop goes out of the area, return
									// the position after the tab
				return tab + 1;

			pos = tab + 1;
		}

		// Fit the text after the last tab
		return countFitting(pos, sum, lineWidth);
	}

	private int countFitting(int pos, float sum, float lineWidth) {
		return context.fitLength(pos, lineWidth - sum);
	}

	protected float getTabPosition(LineState segment, int i) {
		float position = segment.indent;

		// Stops beyond the configured list repeat the last interval. For example, with stops {40,
		// 20} and indent 0, stop 3 is 40+20+20+20=100. An empty stop array throws.
		for (int k = 0; k <= i; k++) {
			float tab;
			if (k >= segment.tabStops.length)
				tab = segment.tabStops[segment.tabStops.length - 1];
			else
				tab = segment.tabStops[k];

			position += tab;
		}

		return position;
	}

	protected void layoutTabbed(int end) {
		int pos = segment.lineStart;
		float accum = 0;
		int seg = 0;
		int tab = segment.text.indexOf("\t", segment.lineStart);

		// everything up to the next tab or line end
		while (tab != -1 && tab < end) {
			if (pos < tab) // there's text between the current position and
							// this tab
			{
				segment.addSegment(pos, tab, accum);
				// add the shift that we get after drawing this segment (tabs
				// move always forwards)
				accum = Math.max(getTabPosition(segment, seg), accum + context.measureRange(pos, tab));
			} else // tab right at the current position
			{
				accum = Math.max(getTabPosition(segment, seg), accum);
			}

			pos = tab + 1;
			tab = segment.text.indexOf("\t", pos);
			seg++;
		}

		if (pos < end) // there's data after our last tab stop boundary
		{
			segment.addSegment(pos, end, accum);
		}
	}

	// the width is never less than the widest single character
	private float computeMinWidth(LineState segment) {
		if (isUnbounded()) // no width limit to wrap within
			return Integer.MAX_VALUE;

		// The width is never less than the widest character, so every line fits at least one
		// character and wrapping always advances.
		return Math.max(context.computeAvailableWidth(segment.width), maxCharWidth(segment));
	}

	private float maxCharWidth(LineState segment) {
		float max = 0;
		for (int i = 0; i < segment.text.length(); i++) {
			max = Math.max(max, context.measureRange(i, i + 1));
		}
		return max;
	}

	protected boolean isUnbounded() {
		// A width of zero, NaN, infinity or Integer.MAX_VALUE all mean no wrapping limit.
		return segment.width == 0 || Float.isNaN(segment.width) || Float.isInfinite(segment.width)
				|| segment.width == Integer.MAX_VALUE;
	}

	private boolean isWordBreakChar(String s, int i) {
		char ch = s.charAt(i);
		if (CharacterUtils.isWhiteSpace(ch))
			return false;
		return true;
	}

	protected boolean isWrapEnabled() {
		return segment.options != null && segment.options.isWrapEnabled();
	}

	protected boolean isKeepWords() {
		return segment.options != null && segment.options.isKeepWords();
	}
}
