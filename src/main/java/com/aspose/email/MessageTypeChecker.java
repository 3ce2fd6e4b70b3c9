/*
 * Tests whether a calendar time zone's description equals either of two fixed names using
 * StringFormatter.areEqual; a null zone, or a description matching neither, gives false.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class MessageTypeChecker {
	public static final String typeNameA = StringDecoder
			.decode(new byte[] {});
	public static final String typeNameB = StringDecoder
			.decode(new byte[] {});
	public static final String typeNameC = StringDecoder
			.decode(new byte[] {});

	public static boolean isMatchingType(CalendarTimeZone timeZone) {
		if (((timeZone == null)
				|| !(StringFormatter.areEqual(typeNameA, timeZone.getDescription())
						|| StringFormatter.areEqual(typeNameB, timeZone.getDescription()))))
			return false;

		return true;
	}
}
