/*
 * Reads one reminder entry as an integer key/value pair and appends it to the shared items list.
 * It is meant to be run once per array element.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Action;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.StreamReader;

class IntPairReaderAction extends Action {

	IntPairReaderAction(CalendarListParser owner, StreamReader reader,
			ArrayList items) {
		super();
		this.owner = owner;
		this.reader = reader;
		this.items = items;
	}

	final StreamReader reader;
	final ArrayList items;
	final CalendarListParser owner;

	public void accept(Integer i2) {
		// Both holders start at 0, so any part that readReminder does not set is stored as 0.
		int[] key = new int[] { 0 };
		int[] value = new int[] { 0 };
		owner.readReminder(reader, key
				, value
		);
		// The pair is built from the two filled holders and stored through TypeCast.cloneValue.
		// The Integer argument is ignored.
		items.addItem(TypeCast.cloneValue(new KeyValuePair<Integer, Integer>(key[0], value[0])));
	}


	@Override
	public void invoke(Object t) {
		this.accept((Integer) t);
	}
}
