/*
 * Extends character breaking to lines containing tabs, laying their pieces out at tab stops
 * through layoutTabbed and using tab-aware fitting to find the break.
 */
package com.aspose.email.internal.linebreak;

import com.aspose.email.internal.layout.LineState;
import com.aspose.email.internal.layout.StringLayout;

public class TabBreaker extends CharBreaker {

	public TabBreaker(StringLayout context, LineState segment) {
		super(context, segment);
	}

	@Override
	public void layoutLine() {
		int end;
		if ((end = segment.text.indexOf(segment.lineBreak, segment.lineStart)) == -1)
			end = segment.text.length();
		// indexOf returns -1 when no tab remains, which is not past end, so tab-free lines also
		// take the tabbed path and come out as a single segment.
		int tab;
		// the next tab lies beyond the line break
		if ((tab = segment.text.indexOf("\t", segment.lineStart)) > end) {
			// render normally
			super.layoutLine();
			return;
		}

		segment.lineEnd = Math.min(end + 1, segment.text.length());
		if (isWrapEnabled() || isUnbounded()) {
			layoutTabbed(segment.lineEnd);
			return;
		}

		end = findWordBreak(segment);

		layoutTabbed(Math.min(end, segment.lineEnd));
	}

	@Override
	protected int findBreak(LineState segment) {
		return findTabBreak(segment);
	}
}
