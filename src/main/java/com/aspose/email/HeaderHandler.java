/*
 * Acts as a predicate that, for each field name, reads the next string value from a shared reader
 * and stores it by the field's key. The stores go into caller-supplied arrays used as output
 * slots: keys 24 and 25 set flags[0] and times[0], and key 26 sets values[0]. Every other key
 * leaves all slots untouched, and the call still returns true.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class HeaderHandler extends Predicate
{
	final StreamReader reader;

	final boolean[] flags;

	final DateTime[] times;

	final String[] values;

	final ItemReader owner;

	HeaderHandler(ItemReader owner, StreamReader reader, boolean[] flags, DateTime[] date, String[] subject)
	{
		this.owner = owner;
		this.reader = reader;
		this.flags = flags;
		this.times = date;
		this.values = subject;
	}

	// / <summary>
	// / Reads the value for the given field and stores it according to the field's key.
	// / </summary>
	// / <param name="field">The field being processed.</param>
	// / <returns>Always true.</returns>
	public boolean handle(String field)
	{
		String[] result = new String[] { null };
		// The value is read before the key is checked, so the reader moves past it even for keys
		// that are ignored.
		this.owner.readString(this.reader, result);
		switch (ItemReader.keyTable.lookup(field))
		{
			case 24:
				{
					this.flags[0] = true;
					DateTime.parse(result[0]).CloneTo(this.times[0]);
					break;
				}
			case 25:
				{
					this.flags[0] = false;
					DateTime.parse(result[0]).CloneTo(this.times[0]);
					break;
				}
			case 26:
				{
					this.values[0] = result[0];
					break;
				}
			default:
				{
					break;
				}

		}
		return true;

	}

	@Override
	public boolean invoke(Object obj)
	{
		// The argument must be a String, or the cast throws ClassCastException.
		return handle((String) obj);
	}


}
