/*
 * Keyed list of string triples. addEntry wraps a value, a text and a description in a StringTriple
 * and stores the result of copy(). getEntries returns the live list, so callers can change it
 * directly.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

class EntryCollection
{
	private String key;
	private final List entries = new List();
	private String tag;
	private EntryCollection()
	{
	}

	EntryCollection(String value)
	{
		this();
		key = value;
	}

	final void setTag(String value)
	{
		tag = value;
	}

	public final String getKey()
	{
		return key;
	}

	final void addEntry(String value, String text, String desc)
	{
		StringTriple p = new StringTriple();
		p.value = value;
		p.key = text;
		p.label = desc;
		entries.addItem(p.copy());
	}

	final List getEntries()
	{
		return entries;
	}

}
