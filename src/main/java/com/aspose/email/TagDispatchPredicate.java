package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

/**
 * Reads the fields of a list of events: its kind, the token of the next page, the token for
 * the next synchronization, the default reminders and the events themselves, which are added
 * to the first list. The other fields of the list (its etag, summary, description, time of the
 * last change, time zone and access role) are plain values that are read and dropped.
 */
class TagDispatchPredicate extends Predicate
{
	final ItemReader parent;
	final StreamReader reader;
	final String[] token;
	final String[] content;
	final String[] name;
	final ArrayList[] lists;
	final ArrayList defaultReminders = new ArrayList();

	TagDispatchPredicate(ItemReader parent, StreamReader reader, String[] token, String[] content, String[] name, ArrayList[] lists)
	{
		super();
		this.parent = parent;
		this.reader = reader;
		this.token = token;
		this.content = content;
		this.name = name;
		this.lists = lists;
	}

	public boolean dispatch(String tag)
	{
		String[] value = new String[] { null };
		// Dispatch on the reader's id for the field name; the kind shares its id with an event's kind
		switch (ItemReader.keyTable.indexOf(tag))
		{
			case 27:
				parent.readString(reader, token);
				break;
			case 62:
				parent.readArray(reader, new ReminderPairAction(parent, reader, defaultReminders));
				break;
			case 63:
				parent.readString(reader, content);
				break;
			case 64:
				parent.readString(reader, name);
				break;
			case 65:
				parent.readArray(reader, new ElementHandler(this));
				break;
			default:
				parent.readString(reader, value);
				break;
		}
		return true;
	}

	@Override
	public boolean invoke(Object tag)
	{
		return dispatch((String) tag);
	}
}
