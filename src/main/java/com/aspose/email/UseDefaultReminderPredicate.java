/*
 * Handles keywords for an ItemReader section. For each keyword it makes sure reminders[0] exists.
 * Only the keyword at position 0 of ItemReader.keyTable reads a boolean from the stream and stores
 * it as the use-default setting.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class UseDefaultReminderPredicate extends Predicate
{
	final Reminders[] reminders;
    final StreamReader reader;
    final ItemReader section;


	UseDefaultReminderPredicate(ItemReader section, Reminders[] reminders, StreamReader reader)
	{
        this.section = section;
	    this.reminders = reminders;
	    this.reader = reader;
	}

    public boolean processKeyword(String keyword)
	{
	    boolean[] ar = new boolean[1];

	    // The array is shared with the caller, so a Reminders created here is seen after the
	    // callback returns.
	    if (reminders[0] == null)
	        reminders[0] = new Reminders();

	    // Keywords at any other position are skipped without reading from the stream.
	    switch (ItemReader.keyTable.indexOf(keyword))
	    {
	    case 0:
	        section.readBoolean(reader, ar);
	        reminders[0].setUseDefault(ar[0]);
	        break;
	    }

	    // Always returns true, whichever keyword was seen.
	    return true;
	}

	@Override
	public boolean invoke(Object p1)
	{
	    return processKeyword((String)p1);
	}
}
