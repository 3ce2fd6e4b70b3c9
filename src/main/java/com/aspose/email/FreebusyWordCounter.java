/*
 * Counts how often each matched word occurs. addText runs the DELIMITERS pattern over the text and
 * tallies group 1 of every match in a SortedDictionary keyed by word. Counts build up across
 * calls.
 */
package com.aspose.email;

import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.system.collections.generic.SortedDictionary;

class FreebusyWordCounter
{
	public static final String DELIMITERS = StringDecoder.decode(new byte[]{});

	private final SortedDictionary counts = new SortedDictionary();

	public final SortedDictionary getCounts()
	{
		return counts;
	}

	public FreebusyWordCounter()
	{
	}

	public final void addText(String text)
	{
		// compile pattern
		boolean limitEntries = ConfigFlags.getMode() == 0;
		// The pattern is compiled again on every call, with options 0.
		Regex pattern = new Regex(DELIMITERS, 0);

		// add each word match
		RegexMatch match = pattern.match(text);
		while (match.success())
		{
			increment(match.getGroups().getGroup(1).getValue());
			if (limitEntries && counts.size() >= 3000)
			{
				break;
			}
			match = match.nextMatch();
		}
	}

	private void increment(String word)
	{
		if (!counts.containsKey(word)) // a new word
		{
			counts.addItem(word, 1);
		}
		else // a known word, increment its count
		{
			counts.set_Item(word, ((Integer) counts.get_Item(word)).intValue() + 1);
		}
	}

}
