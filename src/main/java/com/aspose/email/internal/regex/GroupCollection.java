/*
 * Exposes the groups of one regex match as MatchGroup objects, by number or by name, using the
 * java.util.regex Matcher that RegexMatch supplies. The group objects are built on first access
 * through getGroups and then cached, so later calls reuse them. The count is the matcher's group
 * count plus one for the whole match. Out-of-range numbers and unknown names yield the shared
 * MatchGroup.EMPTY.
 */
package com.aspose.email.internal.regex;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.generic.List;

import java.util.regex.Matcher;

public class GroupCollection implements ICollection, IEnumerable
{
	private List groups;

	private RegexMatch regexMatch;

	private Matcher matcher;

	/**
	 * The groups, built lazily on first group access.
	 */
	private List cachedGroups;

	GroupCollection(RegexMatch regexMatch, List groups)
	{
		this.regexMatch = regexMatch;
		this.groups = groups;
		this.matcher = RegexMatch.getMatcher(this.regexMatch);
	}

	public MatchGroup getGroup(int index)
	{
		// A bad index returns the empty group instead of throwing.
		if (index >= getCount() || index < 0)
		{
			return MatchGroup.EMPTY;
		}

		return (MatchGroup)getGroups().get(index);
	}

	/**
	 * Returns the groups, building them on first use.
	 * 
	 * @return the groups
	 */
	private List getGroups()
	{
		if (cachedGroups == null)
		{
			buildGroups();
		}

		return cachedGroups;
	}

	private void buildGroups()
	{
		int count = getCount();
		cachedGroups = new List(count);

		for (int i = 0; i < count; i++)
		{
			String text = null;

			// When the match failed, text stays null, so every entry becomes the empty group.
			if (regexMatch.getSuccess())
			{
				text = matcher.group(i);
			}

			// Matcher.group returns null for a group that took no part in the match.
			if (text == null)
			{
				cachedGroups.add(MatchGroup.EMPTY);
			}
			else if (i >= groups.size())
			{
				// Numbers past the end of the names list get an empty name and no match text or
				// index.
				cachedGroups.add(new MatchGroup(text, "", true));
			}
			else
			{
				String match = matcher.group(0);
				String name = (String)groups.get(i);

				cachedGroups.add(new MatchGroup(text, match, name, true, i));
			}
		}
	}

	public int getCount()
	{
		// groupCount leaves out group 0, the whole match, so "(a)(b)" gives 2 + 1 = 3.
		return matcher.groupCount() + 1;
	}

	public int size()
	{
		return getCount();
	}

	public boolean isSynchronized()
	{
		return false;
	}

	public Object getSyncRoot()
	{
		return getGroups();
	}

	public void copyTo(Array array, int index)
	{
		getGroups().copyTo(array, index);
	}

	public IEnumerator iterator()
	{
		return getGroups().iterator();
	}

	/** The group with the given number (same as getGroup). */
	public MatchGroup get(int index)
	{
		return getGroup(index);
	}

	/** The group with the given name, or the empty group. */
	public MatchGroup get(String name)
	{
		// A name's position in the names list is used as the group number.
		int index = groups.indexOfItem(name);
		return index < 0 ? MatchGroup.EMPTY : getGroup(index);
	}

	public int count()
	{
		return getCount();
	}
}
