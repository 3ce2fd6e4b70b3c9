/*
 * Predicate that looks up a keyword's position in ItemReader.keyTable and, for position 0x0C,
 * reads the next object from reader into fields, or for 0x0D into lookup; other keywords are
 * skipped. It always returns true.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class SectionPredicate extends Predicate
{
	final ItemReader owner;
	final StreamReader reader;
	final Dictionary fields;
	final Dictionary lookup;

	SectionPredicate(ItemReader owner, StreamReader reader, Dictionary fields, Dictionary lookup)
	{
		super();

		this.owner = owner;
		this.reader = reader;
		this.fields = fields;
		this.lookup = lookup;
	}

	public boolean dispatchKeyword(String keyword)
	{
		switch (ItemReader.keyTable.indexOf(keyword))
		{
			case 0x0C:
				owner.readObject(reader, fields);

				break;

			case 0x0D:
				owner.readObject(reader, lookup);

				break;
		}

		return true;
	}

	@Override
	public boolean invoke(Object keyword)
	{
		return dispatchKeyword((String) keyword);
	}
}
