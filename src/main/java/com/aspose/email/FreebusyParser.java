/*
 * Reads nested objects from a StreamReader by handing readObjectFields a Predicate that is invoked
 * with a string key. Each Predicate then reads that key's value through this parser's other
 * methods, or through readArray with an Action. A single object comes back through a one-element
 * array, which stays null when the predicate never creates the object. Group and calendar maps are
 * written straight into the caller's dictionary. The predicates share keywords and switch on a
 * key's position in it.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.io.StreamReader;

class FreebusyParser extends JsonStreamParser {
	/**
	 * The order of the nine entries matters. RangeDatePredicate uses positions 0 and 1, both info
	 * predicates use 2, GroupInfoPredicate uses 3 and CalendarInfoPredicate uses 4.
	 */
	static final StringLookup keywords = new StringLookup(
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {})
			);

    public final void readRange(StreamReader reader, Range[] result) {
        // range[0] is only created by RangeDatePredicate on the first key, so an object with no
        // keys yields null.
        Range[] range = new Range[]
        {
            null
        };

        readObjectFields(reader, new RangeDatePredicate(this, range, reader));
        result[0] = range[0];
    }

    public final void readGroupInfo(StreamReader reader, FreebusyGroupInfo[] result) {
        FreebusyGroupInfo[] info = new FreebusyGroupInfo[]
        {
            null
        };

        readObjectFields(reader, new GroupInfoPredicate(this, info, reader));
        result[0] = info[0];
    }

    /**
     * Each key is treated as a group id; GroupEntryPredicate reads the object under it and adds it
     * to target.
     */
    public final void readGroups(StreamReader reader, com.aspose.email.system.collections.generic.Dictionary target) {
        readObjectFields(reader, new GroupEntryPredicate(this, reader, target));
    }

    public final void readCalendarInfo(StreamReader reader, FreebusyCalendarInfo[] result) {
        FreebusyCalendarInfo[] info = new FreebusyCalendarInfo[]
        {
            null
        };

        readObjectFields(reader, new CalendarInfoPredicate(this, info, reader));
        result[0] = info[0];
    }

    /**
     * Each key is treated as a calendar id; CalendarEntryPredicate reads the object under it and
     * adds it to target.
     */
    public final void readCalendars(StreamReader reader, com.aspose.email.system.collections.generic.Dictionary target) {
        readObjectFields(reader, new CalendarEntryPredicate(this, reader, target));
    }

    public final void readResponses(StreamReader reader, FreebusyResponse[] result) {
        FreebusyResponse[] response = new FreebusyResponse[]
        {
            null
        };

        readObjectFields(reader, new FreebusyResponseHandler(this, response, reader));
        result[0] = response[0];
    }
}
