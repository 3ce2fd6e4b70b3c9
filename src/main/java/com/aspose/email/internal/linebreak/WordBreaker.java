package com.aspose.email.internal.linebreak;

import com.aspose.email.internal.layout.LineState;
import com.aspose.email.internal.layout.StringLayout;

/// <summary>
/// Word wrapping line breaker.
/// </summary>
public class WordBreaker extends LineWrapper {
	public WordBreaker(StringLayout context, LineState segment) {
		super(context, segment);
	}

	@Override
	public void layoutLine() {
		int end = segment.text.indexOf(segment.lineBreak, segment.lineStart);

		if (isUnbounded()) // no area to break
		{
			// With no width limit the line runs to the line break, inclusive, or to the end of the
			// text.
			segment.lineEnd = end == -1 ? segment.text.length() : end + 1;
		} else {
			int wordEnd = findWordBreak(segment);

			// no line break in the rest of the text
			if (end == -1)
				segment.lineEnd = wordEnd;
			else
				// Consume the line break char as well
				segment.lineEnd = wordEnd < end ? wordEnd : end + 1;
		}

		segment.addSegment(segment.lineStart, segment.lineEnd, 0);
	}

	@Override
	protected int findBreak(LineState segment) {
		return findCharBreak(segment);
	}
}
