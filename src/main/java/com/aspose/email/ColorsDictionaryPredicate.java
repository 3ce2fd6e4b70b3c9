/*
 * Collects named Colors entries into a dictionary while the owning ColorTableReader iterates over
 * entry names. It reads one color object per name from the shared reader.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class ColorsDictionaryPredicate extends Predicate
{
	final StreamReader reader;
	final Dictionary dictionary;
	final ColorTableReader owner;

	ColorsDictionaryPredicate(ColorTableReader owner, StreamReader reader, Dictionary dictionary)
	{
		this.owner = owner;
		this.reader = reader;
		this.dictionary = dictionary;
	}

	/**
	 * Adds an entry only when readColors produced a non-null object, so a null result leaves the
	 * dictionary unchanged. It always returns true so iteration continues.
	 */
	public boolean addColors(String name)
	{
		Colors[] colors = new Colors[] { null };
		owner.readColors(reader, colors);

		if (colors[0] != null)
			dictionary.addItem(name, colors[0]);
		return true;
	}

	@Override
    public boolean invoke(Object s) { return addColors((String)s); }
}
