/*
 * A predicate callback that fills one Gadget, one element at a time. For each element name it
 * looks up the element's position in ItemReader.keyTable and reads the value for that key from the
 * shared stream reader through the owner's read methods. It then stores the value on the gadget
 * held in slot 0 of the caller's array.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class GadgetElementHandler extends Predicate
{
	final ItemReader owner;
	/**
	 * A one-slot holder shared with the caller. Slot 0 receives the gadget being filled, so the
	 * caller sees the result after the callbacks finish.
	 */
	final Gadget[] gadgets;
	final StreamReader reader;

	GadgetElementHandler(ItemReader owner, Gadget[] gadgets, StreamReader reader)
	{
		super();
		this.owner = owner;
		this.gadgets = gadgets;
		this.reader = reader;
	}

	public boolean handleElement(String element)
	{
		// One-slot arrays act as out parameters for the owner's readInt and readString calls.
		int[] num = new int[]{ 0 };
		String[] newValue = new String[]{ null };
		// The gadget is created on the first call only, so later elements fill the same object.
		if (gadgets[0] == null)
		{
			gadgets[0] = new Gadget();
		}

		switch (ItemReader.keyTable.indexOf(element))
		{
			case 3:
			{
				owner.readString(reader, newValue);
				gadgets[0].setTitle(newValue[0]);
				break;
			}
			case 5:
			{
				owner.readString(reader, newValue);
				gadgets[0].setType(newValue[0]);
				break;
			}
			case 6:
			{
				owner.readString(reader, newValue);
				gadgets[0].setLink(newValue[0]);
				break;
			}
			case 7:
			{
				owner.readString(reader, newValue);
				gadgets[0].setIconLink(newValue[0]);
				break;
			}
			case 8:
			{
				owner.readInt(reader, num);
				gadgets[0].setWidth(num[0]);
				break;
			}
			case 9:
			{
				owner.readInt(reader, num);
				gadgets[0].setHeight(num[0]);
				break;
			}
			case 10:
			{
				owner.readString(reader, newValue);
				gadgets[0].setDisplay(newValue[0]);
				break;
			}
			case 11:
			{
				// The preferences are read into the gadget's existing preferences object rather
				// than replacing it.
				owner.readObject(reader, gadgets[0].getPreferences());
				break;
			}
		}
		// Returns true for every element, including keys that match no case and are ignored.
		return true;
	}

	@Override
	public boolean invoke(Object obj)
	{
		// The argument is cast to String, so a non-string argument throws ClassCastException.
		return handleElement((String)obj);
	}

}
