package com.aspose.email.internal.regex;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Ordered list of matches; only classes in this package can add to it.
 */
public class MatchList implements Iterable
{
	private ArrayList items = new ArrayList();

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
		return (RegexMatch)items.get(idx);
	}

	public Iterator iterator()
	{
		return items.iterator();
	}

}
