package com.aspose.email;

import com.aspose.email.system.Action;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

/**
 * Reads one default reminder of an event list (its method and its minutes) each time it is
 * invoked and adds the pair to a shared list.
 */
class ReminderPairAction extends Action
{
	final ItemReader owner;
	final StreamReader reader;
	final ArrayList reminders;

	ReminderPairAction(ItemReader owner, StreamReader reader, ArrayList reminders)
	{
		this.owner = owner;
		this.reader = reader;
		this.reminders = reminders;
	}

	public void readReminder(Integer index)
	{
		String[] method = new String[] { null };
		String[] minutes = new String[] { null };
		owner.readStringPair(reader, method, minutes);
		reminders.addItem(new com.aspose.email.system.collections.generic.KeyValuePair(method[0], minutes[0]));
	}

	@Override
	public void invoke(Object index)
	{
		readReminder((Integer) index);
	}
}
