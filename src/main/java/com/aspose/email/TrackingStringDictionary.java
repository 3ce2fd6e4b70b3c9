/*
 * Stores string values under a case-normalized form of each name, while a separate list keeps the
 * names as they were given. Every mutator throws InvalidOperationException while the read-only
 * flag is set, and otherwise raises the modified flag, which package code reads and resets through
 * isModified and setModified. parseParameters walks the semicolon-separated name=value pairs of a
 * header value and stores each one through set_Item, so a repeated name keeps its last value.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.InvalidOperationException;

public class TrackingStringDictionary
{
	/**
	 * Names in the case the caller used. The field is not final because clear swaps in a new list,
	 * so an Iterable taken earlier from getKeys keeps the old names.
	 */
	private List keys = new List();

	/**
	 * Maps each case-normalized name to its value; get_Item, set_Item, add and remove all
	 * normalize the name before using this table.
	 */
	private final Dictionary entries = new Dictionary();

	private boolean modified;

	private boolean readOnly;

	TrackingStringDictionary()
	{
	}

	public final boolean containsKey(String name)
	{
		return entries.containsKey(name);
	}

	public final String get_Item(String name)
	{
		String key = com.aspose.email.internal.contracts.StringFormatter.normalizeCase(name);
		if (!entries.containsKey(key))
		{
			return null;
		}
		return (String)entries.get_Item(key);
	}

	public final void set_Item(String name, String value)
	{
		if (readOnly)
		{
			throw new InvalidOperationException("The collection is read-only.");
		}
		// The key list is checked with the name as given, so the name is recorded only once, while
		// the value is always replaced under the normalized key.
		if (!keys.containsItem(name))
		{
			keys.addItem(name);
		}
		String key = com.aspose.email.internal.contracts.StringFormatter.normalizeCase(name);
		entries.set_Item(key, value);
		modified = true;
	}

	final boolean isModified()
	{
		return modified;
	}

	final void setModified(boolean value)
	{
		modified = value;
	}

	public final Iterable getKeys()
	{
		return getKeyList();
	}

	List getKeyList()
	{
		return keys;
	}

	public final void add(String name, String value)
	{
		if (readOnly)
		{
			throw new InvalidOperationException("The collection is read-only.");
		}
		// Unlike set_Item, this appends the name to the key list without checking for a duplicate.
		keys.addItem(name);
		String key = com.aspose.email.internal.contracts.StringFormatter.normalizeCase(name);
		entries.addItem(key, value);
		modified = true;
	}

	public final void clear()
	{
		if (readOnly)
		{
			throw new InvalidOperationException("The collection is read-only.");
		}
		entries.clear();
		keys = new List();
		modified = true;
	}

	public final void remove(String name)
	{
		if (readOnly)
		{
			throw new InvalidOperationException("The collection is read-only.");
		}
		entries.removeItemByKey(com.aspose.email.internal.contracts.StringFormatter.normalizeCase(name));
		keys.removeItem(name);
		modified = true;
	}

	final void parseParameters(String buffer, int position)
	{
		while (true)
		{
			int[] pos = new int[] { position };
			boolean result = !MailHeaderParser.seekToken(buffer, pos, false);
			int p = pos[0];
			if (result)
			{
				return;
			}
			// The first ';' after the current token starts the next parameter. For "a;; ;b" the
			// loop below skips the space and moves p to the last ';' of the run, at index 4, so
			// the name is read from index 5.
			p = com.aspose.email.internal.contracts.StringFormatter.indexOf(buffer, ';', p);
			if (p >= 0)
			{
				// skip spaces and repeated separators after the first ';'
				for (int i = p; i < buffer.length(); i++)
				{
					if (buffer.charAt(i) != ' ')
					{
						if (buffer.charAt(i) != ';')
						{
							break;
						}
						p = i;
					}
				}
			}
			if (p < 0)
			{
				return;
			}
			p = p + 1;
			if (p >= buffer.length())
			{
				return;
			}
			pos[0] = p;
			String key = MailHeaderParser.readToken(buffer, pos, (com.aspose.email.internal.encoding.MutableText)null, false);
			p = pos[0];
			if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(key))
			{
				throw new FormatException("An invalid character was found in header value.");
			}
			// A name with no '=' after it ends parsing without being stored; an '=' at the very
			// end of the buffer does the same through the break below.
			p = com.aspose.email.internal.contracts.StringFormatter.indexOf(buffer, '=', p);
			if (p < 0)
			{
				return;
			}
			p = p + 1;
			if (p >= buffer.length())
			{
				break;
			}
			pos[0] = p;
			result = !MailHeaderParser.seekToken(buffer, pos, false);
			p = pos[0];
			if (result)
			{
				throw new FormatException("An invalid character was found in header value.");
			}
			String value;
			int start;
			// A quoted value runs to the next '"' and the cursor moves past that quote. An
			// unquoted value runs to the next ';' or the end, and the cursor stays on the ';' so
			// the next pass finds it. For "text/plain; charset=utf-8" the value is the rest of the
			// buffer after '=', trimmed of spaces, tabs and line breaks.
			if (buffer.charAt(p) == '"')
			{
				start = p + 1;
				position = com.aspose.email.internal.contracts.StringFormatter.indexOf(buffer, '"', start);
				if (position < 0)
				{
					throw new FormatException("An invalid character was found in header value.");
				}
				value = com.aspose.email.internal.contracts.StringFormatter.trimChars(com.aspose.email.internal.contracts.StringFormatter.substring(buffer, start, position - start), ' ', '\t', '\r', '\n');
				position++;
			}
			else
			{
				start = p;
				position = com.aspose.email.internal.contracts.StringFormatter.indexOf(buffer, ';', start);
				if (position < 0)
				{
					position = buffer.length();
				}
				value = com.aspose.email.internal.contracts.StringFormatter.trimChars(com.aspose.email.internal.contracts.StringFormatter.substring(buffer, start, position - start), ' ', '\t', '\r', '\n');
			}
			set_Item(key, value);
		}
	}
}
