/*
 * Lays out one line as a single segment cut at character-level fit points. layoutLine takes the
 * text up to just past the next line break, whole when wrapping is on or the width is unbounded,
 * and otherwise clipped to the fit that findWordBreak returns.
 */
package com.aspose.email.internal.linebreak;

import com.aspose.email.internal.layout.LineState;
import com.aspose.email.internal.layout.StringLayout;

public class CharBreaker extends LineWrapper {

	public CharBreaker(StringLayout context, LineState segment) {
		super(context, segment);
	}

	@Override
	public void layoutLine() {
		int lineEnd = segment.text.indexOf(segment.lineBreak, segment.lineStart);
		segment.lineEnd = lineEnd == -1 ? segment.text.length() : lineEnd + 1;

		if (isWrapEnabled() || isUnbounded()) {
			// Take the whole line up to the line break
			segment.addSegment(segment.lineStart, segment.lineEnd, 0);
			return;
		}

		int wordEnd = findWordBreak(segment);
		int lineWidth = Math.min(wordEnd, segment.lineEnd);
		segment.addSegment(segment.lineStart, lineWidth, 0);
	}

	@Override
	protected int findBreak(LineState segment) {
		return findCharBreak(segment);
	}
}
