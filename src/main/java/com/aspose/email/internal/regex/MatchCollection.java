package com.aspose.email.internal.regex;

/**
 * All successful matches of a regular expression in one input, in order.
 */
public class MatchCollection extends MatchList {
	public int getCount() {
		return size();
	}

	public RegexMatch get_Item(int index) {
		return get(index);
	}
}
