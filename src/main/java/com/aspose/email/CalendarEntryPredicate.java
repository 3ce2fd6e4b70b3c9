/*
 * Reads each entry of a map of calendars into a FreebusyCalendarInfo. It is invoked with an
 * entry's id, has the parent parser read the object that follows from the shared reader, stamps
 * that id on the result and adds it to the dictionary under the same id.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class CalendarEntryPredicate extends Predicate {
    final FreebusyParser parent;

    final StreamReader reader;

    final com.aspose.email.system.collections.generic.Dictionary calendars;

    CalendarEntryPredicate(FreebusyParser parent, StreamReader reader, com.aspose.email.system.collections.generic.Dictionary calendars) {
        this.parent = parent;
        this.reader = reader;
        this.calendars = calendars;
    }

    final public boolean readCalendarEntry(String id) {
        FreebusyCalendarInfo[] result = new FreebusyCalendarInfo[]
        {
            null
        };

        parent.readCalendarInfo(reader, result);
        // An object with no keys leaves result[0] null, because CalendarInfoPredicate only creates
        // the info on its first key, so such an entry is not added.
        if (result[0] != null) {
            result[0].setCalendarId(id);
            calendars.addItem(id, result[0]);
        }

        return true;
    }

    @Override
    final public boolean invoke(Object id) {
        return readCalendarEntry((String) id);
    }
}
