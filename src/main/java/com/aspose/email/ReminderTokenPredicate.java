/*
 * Reads one field of a reminder object into caller-owned holders. Token id 0 parses a
 * ReminderMethods value into methodOut, and id 1 reads an integer minute count into valueOut. Both
 * reject missing values with GoogleClientException.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class ReminderTokenPredicate extends Predicate {

	ReminderTokenPredicate(CalendarListParser owner, StreamReader reader,
			int[] methodOut, int[] valueOut) {
		super();
		this.owner = owner;
		this.reader = reader;
		this.methodOut = methodOut;
		this.valueOut = valueOut;
	}

	final StreamReader reader;
	final int[] methodOut;
	final int[] valueOut;
	final CalendarListParser owner;

	public boolean handleToken(String s) {
		String[] value = new String[] { null };
		// This holder starts at 0, but readIntValue can set it to null. That case is checked
		// below.
		Integer[] minutesValue = new Integer[] { 0 };
		// Dispatch on the parser's id for the property name
		switch (CalendarListParser.tokenIds.lookup(s)) {
			case 0:
				owner.readString(reader, value
				);
				// A null or empty method string throws before parsing is attempted.
				if (StringFormatter.isNullOrEmpty(value[0])) {
					throw new GoogleClientException(StringFormatter.format("Unexpected data has been read: \'{0}\'", new Object[] { value[0] }));
				}
				methodOut[0] = (int) com.aspose.email.system.Enum.parse(ReminderMethods.class, value[0], true);
				break;
			case 1:
				owner.readIntValue(reader, minutesValue
				);
				// A null integer read throws, so valueOut is only written with a real number.
				if (minutesValue[0] == null) {
					throw new GoogleClientException(StringFormatter.format("Unexpected data has been read: \'{0}\'", new Object[] { TypeCast.cloneValue(minutesValue[0]) }));
				}
				// The Integer is unboxed into the caller's int holder. The value is not
				// range-checked, so 0 and negative numbers pass through.
				valueOut[0] = minutesValue[0];
				break;
		}
		return true;
	}


	@Override
	public boolean invoke(Object t) {
		return this.handleToken((String) t);
	}
}
