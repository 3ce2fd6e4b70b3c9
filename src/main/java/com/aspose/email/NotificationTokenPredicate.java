/*
 * Reads one field of a notification object and stores its parsed value in a caller-owned holder.
 * Token id 0 fills methodOut with a NotificationMethod value, and id 2 fills typeOut with a
 * NotificationType value.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class NotificationTokenPredicate extends Predicate {

	NotificationTokenPredicate(CalendarListParser owner, StreamReader reader,
			int[] methodOut, int[] typeOut) {
		super();
		this.owner = owner;
		this.reader = reader;
		this.methodOut = methodOut;
		this.typeOut = typeOut;
	}

	final StreamReader reader;
	final int[] methodOut;
	final int[] typeOut;
	final CalendarListParser owner;

	public boolean handleToken(String s) {
		String[] stringOut = new String[] { null };
		// The string is read before dispatch, so every token consumes a value, including ids with
		// no case.
		owner.readString(reader, stringOut
		);
		// Null or empty values are rejected for every token, not only for ids 0 and 2.
		if (StringFormatter.isNullOrEmpty(stringOut[0])) {
			throw new GoogleClientException(StringFormatter.format("Unexpected data has been read: \'{0}\'", new Object[] { stringOut[0] }));
		}
		// Dispatch on the parser's id for the property name
		switch (CalendarListParser.tokenIds.lookup(s)) {
			case 0:
				methodOut[0] = (int) com.aspose.email.system.Enum.parse(NotificationMethod.class, stringOut[0], true);
				break;
			case 2:
				typeOut[0] = (int) com.aspose.email.system.Enum.parse(NotificationType.class, stringOut[0], true);
				break;
		}
		return true;
	}


	@Override
	public boolean invoke(Object t) {
		return this.handleToken((String) t);
	}
}
