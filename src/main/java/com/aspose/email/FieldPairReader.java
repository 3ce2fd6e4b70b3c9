package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

/**
 * Reads the fields of a small object of two plain values (such as an event's source or a
 * reminder): the value of the first field goes to the first holder, that of the second field to
 * the second holder, and any further field is read and dropped. A number or a boolean is kept
 * as its text.
 */
class FieldPairReader extends Predicate
{
	final ItemReader owner;
	final StreamReader reader;
	final String[] first;
	final String[] second;
	private int fieldCount;

	FieldPairReader(ItemReader owner, StreamReader reader, String[] first, String[] second)
	{
		super();
		this.owner = owner;
		this.reader = reader;
		this.first = first;
		this.second = second;
	}

	public boolean readField(String fieldName)
	{
		String value = readValueText();
		switch (fieldCount++)
		{
			case 0:
				first[0] = value;
				break;
			case 1:
				second[0] = value;
				break;
			default:
				break;
		}
		return true;
	}

	/**
	 * Reads a string, number, boolean or null value by its first character, which is put back for
	 * the reading method.
	 */
	private String readValueText()
	{
		char c = owner.readChar(reader);
		owner.pushedBack = Character.valueOf(c);
		switch (c)
		{
			case '"':
			case 'N':
			case 'n':
			{
				String[] text = new String[] { null };
				owner.readString(reader, text);
				return text[0];
			}
			case 'T':
			case 't':
			case 'F':
			case 'f':
			{
				Boolean[] flag = new Boolean[] { null };
				owner.readBooleanValue(reader, flag);
				return flag[0] == null ? null : flag[0].toString();
			}
			default:
			{
				Integer[] number = new Integer[] { null };
				owner.readIntValue(reader, number);
				return number[0] == null ? null : number[0].toString();
			}
		}
	}

	@Override
	public boolean invoke(Object fieldName)
	{
		return readField((String) fieldName);
	}
}
