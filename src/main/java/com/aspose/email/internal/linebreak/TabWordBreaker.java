package com.aspose.email.internal.linebreak;

import com.aspose.email.internal.layout.LineState;
import com.aspose.email.internal.layout.StringLayout;

public class TabWordBreaker extends WordBreaker {

	public TabWordBreaker(StringLayout context, LineState segment) {
		super(context, segment);
	}

	@Override
	public void layoutLine() {
		int end;
		if ((end = segment.text.indexOf(segment.lineBreak, segment.lineStart)) == -1)
			end = segment.text.length();
		int tab;
		// the next tab lies beyond the line break
		if ((tab = segment.text.indexOf("\t", segment.lineStart)) > end) {
			// render normally
			super.layoutLine();
			return;
		}

		if (isUnbounded()) // no area to break; take the whole line
		{
			segment.lineEnd = Math.min(end + 1, segment.text.length());
			layoutTabbed(segment.lineEnd);
			return;
		}

		int wordEnd = findWordBreak(segment);
		// A word break beyond the line break is cut back to just after the break character.
		segment.lineEnd = Math.min(wordEnd, end + 1); // stop at the line break

		// clamp to the text length
		segment.lineEnd = Math.min(segment.lineEnd, segment.text.length());
		layoutTabbed(segment.lineEnd);
	}

	@Override
	protected int findBreak(LineState segment) {
		return findTabBreak(segment);
	}
}
