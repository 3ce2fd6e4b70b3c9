/*
 * An ordered list of regex matches that only this package can add to; callers read it by index,
 * size or iteration.
 */
package com.aspose.email.internal.regex;

import java.util.ArrayList;
import java.util.Iterator;

public class MatchList implements Iterable<RegexMatch>
{
	private ArrayList<RegexMatch> items = new ArrayList<RegexMatch>();

	void add(RegexMatch item)
	{
		items.add(item);
	}

	public int size()
	{
		return items.size();
	}

	public RegexMatch get(int idx)
	{
		return items.get(idx);
	}

	public Iterator<RegexMatch> iterator()
	{
		return items.iterator();
	}

}
